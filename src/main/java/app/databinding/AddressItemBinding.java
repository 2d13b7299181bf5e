package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import tw.com.cydatro.app.repositories.models.AddressModel;

public abstract class AddressItemBinding extends S.j_2 {
  public AddressModel.Item mAddressItem;

  public final TextView nameView;

  public final ImageView checkIcon;

  public final AppCompatRadioButton radioButton;

  public final View divider;

  public final TextView phoneView;

  public final TextView detailView;

  public final TextView defaultView;

  /**
   * Views come in the order name, check icon, radio button, divider, phone, detail, default. The
   * divider is a plain View, and the bound item is left null.
   */
  public AddressItemBinding(S.c_2 _bindingComponent, View _root,
      TextView nameView, ImageView checkIcon, AppCompatRadioButton radioButton, View divider,
      TextView phoneView, TextView detailView, TextView defaultView) {
    super(0, _root, _bindingComponent);
    this.nameView = nameView;
    this.checkIcon = checkIcon;
    this.radioButton = radioButton;
    this.divider = divider;
    this.phoneView = phoneView;
    this.detailView = detailView;
    this.defaultView = defaultView;
  }
}
