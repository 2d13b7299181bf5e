package app.point;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel4.BaseViewModel;

import app.ui.base2.ViewPagerTabFragment;

import tw.com.cydatro.app.modules.member.point.PointFragment;

/**
 * Base for PointFragment that builds a component lazily, wraps the fragment's context and inflater
 * in l_2, and wraps the default view-model factory.
 */
public abstract class PointFragmentBase<VB extends S.j_2, VM extends BaseViewModel>
 extends ViewPagerTabFragment<VB, VM>
 implements R4.b_2
{
  public volatile P4.h componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public P4.l_2 componentContext;

  public boolean contextInjected = false;

  @Override
  public final Object d() {
    // Double-checked locking creates the P4.h manager at most once; volatile makes the unlocked
    // read see a finished object.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new P4.h(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    // Built only once, so later calls keep the first l_2.
    if (componentContext == null) {
      componentContext = new P4.l_2(super.getContext(), this);
      contextInjected = l7.e_2.b(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both onAttach overloads can run, so the injected flag limits this block to one run.
    if (!injected) {
      injected = true;
      // the fragment has no members to inject; only the types are checked
      DeleteRequest injector = (DeleteRequest) d();
      PointFragment fragment = (PointFragment) this;
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before a host context exists, unless the flag from ensureComponentContext is
    // set.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new P4.l_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    P4.l_2 componentContext = this.componentContext;
    // This check runs before ensureComponentContext. Attaching again to another activity fails it.
    I2.a_2.c(
        componentContext == null
            || P4.h.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // the fragment has no members to inject; only the types are checked
      DeleteRequest injector = (DeleteRequest) d();
      PointFragment fragment = (PointFragment) this;
    }
  }
}
