/*
 * Abstract holder for a customer row: a TagTextView, name, phone, gender and address text views,
 * and the bound CustomerModel.Item. It stores only what a subclass passes in, and that subclass
 * supplies variable handling and binding. The 0 passed to ViewDataBinding declares no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.CustomerModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CustomerItemBinding extends ViewDataBinding {
  public CustomerModel.Item mCustomer;

  public final TagTextView tagView;

  public final TextView nameView;

  public final TextView phoneView;

  public final TextView genderView;

  public final TextView addressView;

  public CustomerItemBinding(DataBindingComponent _bindingComponent, View _root,
      TagTextView tagView, TextView nameView, TextView phoneView, TextView genderView,
      TextView addressView) {
    super(_bindingComponent, _root, 0);
    this.tagView = tagView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.genderView = genderView;
    this.addressView = addressView;
  }
}
