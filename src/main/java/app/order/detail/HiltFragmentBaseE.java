package app.order.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.paging.ViewBindingFragment;

public abstract class HiltFragmentBaseE extends ViewBindingFragment
    implements R4.b_2 {
  public P4.l_2 componentContext;

  public boolean contextReady = false;

  public volatile P4.h componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public HiltFragmentBaseE() {
    super(InvoiceBindingInflater.INSTANCE);
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new P4.l_2(super.getContext(), this);
      contextReady = l7.e_2.b(super.getContext());
    }
  }

  @Override
  public final Object d() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new P4.h(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  @CallSuper
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return O4.d_2.b(
              this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked here.
      ConfirmListener component = (ConfirmListener) d();
      InvoiceSection fragment = (InvoiceSection) this;
      component.getClass();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new P4.l_2(inflater, this));
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    I2.a_2.c(
        componentContext == null
            || P4.h.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked here.
      ConfirmListener component = (ConfirmListener) d();
      InvoiceSection fragment = (InvoiceSection) this;
      component.getClass();
    }
  }
}
