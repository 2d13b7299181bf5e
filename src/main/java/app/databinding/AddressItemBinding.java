/*
 * Abstract data-binding holder for an address row. It keeps seven view references and the bound
 * AddressModel.Item, and leaves setVariable, executeBindings and the dirty-flag logic to a
 * subclass. Passing 0 to the ViewDataBinding constructor declares no observable fields, so views
 * change only through explicit variable sets or invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import tw.com.cydatro.app.repositories.models.AddressModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AddressItemBinding extends ViewDataBinding {
  /**
   * Null until a subclass assigns it; this class never reads it.
   */
  public AddressModel.Item mAddressItem;

  public final TextView nameView;

  public final ImageView checkIcon;

  public final AppCompatRadioButton radioButton;

  public final View divider;

  public final TextView phoneView;

  public final TextView detailView;

  public final TextView defaultView;

  public AddressItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView nameView, ImageView checkIcon, AppCompatRadioButton radioButton, View divider,
      TextView phoneView, TextView detailView, TextView defaultView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.checkIcon = checkIcon;
    this.radioButton = radioButton;
    this.divider = divider;
    this.phoneView = phoneView;
    this.detailView = detailView;
    this.defaultView = defaultView;
  }
}
