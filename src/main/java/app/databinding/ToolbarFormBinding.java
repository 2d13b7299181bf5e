/*
 * Declares the abstract base of a layout that keeps a FormView and a MaterialToolbar as final
 * fields, with a public form-state holder for a subclass to assign. It registers no observable
 * local fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import app.checkout.buyer.BuyerHolder;
import tw.com.cydatro.app.core.form.FormView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFormBinding extends ViewDataBinding {

  public BuyerHolder mFormState;

  public final FormView formView;

  public final MaterialToolbar toolbarView;

  public ToolbarFormBinding(DataBindingComponent bindingComponent, View root, FormView formView, MaterialToolbar toolbarView) {
    super(bindingComponent, root, 0);
    this.formView = formView;
    this.toolbarView = toolbarView;
  }

}
