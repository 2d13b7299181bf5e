/*
 * Abstract binding base for a delivery form layout. It fixes five views at construction and
 * exposes two mutable variable fields, a DeliveryViewModel and an AddressClickListener, which
 * start null. It passes 1 as the local field count, so a subclass can register one observable and
 * hear of its changes through onFieldChange().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.cydatro.app.core.form.FormView;

import app.address2.AddressClickListener;
import app.address2.DeliveryViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {
  public final AppCompatRadioButton radioButton;

  public final Group groupA;

  public final FormView form;

  public final Group selectedGroup;

  public final RecyclerView list;

  public DeliveryViewModel formViewModel;

  public AddressClickListener listViewModel;

  public FormBindingBase(DataBindingComponent _bindingComponent, View _root, AppCompatRadioButton radioButton,
      Group groupA, FormView form, Group selectedGroup, RecyclerView list) {
    super(_bindingComponent, _root, 1);
    this.radioButton = radioButton;
    this.groupA = groupA;
    this.form = form;
    this.selectedGroup = selectedGroup;
    this.list = list;
  }
}
