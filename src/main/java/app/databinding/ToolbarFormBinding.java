package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import app.checkout.buyer.BuyerHolder;
import tw.com.cydatro.app.core.form.FormView;

/**
 * Holds a form view and a toolbar; mFormState is the assignable BuyerHolder.
 */
public abstract class ToolbarFormBinding extends S.j_2 {

  public BuyerHolder mFormState;

  public final FormView formView;

  public final MaterialToolbar toolbarView;

  public ToolbarFormBinding(S.c_2 bindingComponent, View root, FormView formView, MaterialToolbar toolbarView) {
    super(0, root, bindingComponent);
    this.formView = formView;
    this.toolbarView = toolbarView;
  }

}
