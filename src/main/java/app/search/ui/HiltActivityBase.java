/*
 * Connects a paging fragment to Hilt. A volatile, lazily created FragmentComponentManager provides
 * the component, and a wrapper around the host context is built once and returned by getContext.
 * Layout inflation and the default ViewModel factory also pass through Hilt helpers bound to this
 * fragment. Both onAttach overloads build the wrapper and then perform a one-time cast of the
 * component and this fragment, guarded by injected.
 */
package app.search.ui;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import app.paging.PagingFragment;

public abstract class HiltActivityBase extends PagingFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Built once from the host context and only ever assigned while null, so the first attach fixes
   * which activity it resolves to.
   */
  public ContextWrapper componentContext;

  public boolean contextReady = false;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public HiltActivityBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> creator) {
    super(creator);
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the host context at the moment the wrapper is first made; it is not refreshed on
      // later attaches.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The outer null check lets later calls skip the lock; the inner one keeps two racing threads
    // from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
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
      return DefaultViewModelFactories.getFragmentFactory(
              this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so super.getContext() already returns the host context that the
    // wrapper is built from.
    initComponentContext();
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked here.
      SearchHostFragment_GeneratedInjector component = (SearchHostFragment_GeneratedInjector) generatedComponent();
      SearchHostFragment fragment = (SearchHostFragment) this;
      component.getClass();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater freshly rather than reusing componentContext, so inflated views
    // get a context bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A reattach to a different activity than the one the existing wrapper resolves to fails here;
    // the first attach passes because the wrapper is still null.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked here.
      SearchHostFragment_GeneratedInjector component = (SearchHostFragment_GeneratedInjector) generatedComponent();
      SearchHostFragment fragment = (SearchHostFragment) this;
      component.getClass();
    }
  }
}
