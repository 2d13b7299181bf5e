/*
 * Hilt wiring for a fragment that is cast to DetailFragment, built on ListBindingFragment. It
 * wraps the fragment's context and inflater in Hilt context wrappers, wraps the default ViewModel
 * factory with Hilt's, and creates the fragment component on demand. initComponentManager creates
 * the shared componentManager wrapper on first need from getContext or either onAttach overload.
 * componentHolder holds the component manager under lock. injectedFlag limits the component lookup
 * to the first attach, and the Activity overload rejects a re-attach to a different activity.
 */
package app.order.detail2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

import app.ui.base2.ListBindingFragment;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment;

public abstract class DetailFragmentBase <VB extends ViewDataBinding, VM extends BaseViewModel> extends ListBindingFragment<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * The wrapper that getContext hands out; it is null until initComponentManager first runs and
     * is not cleared here.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentHolder;
    /**
     * Captures FragmentGetContextFix.isFragmentGetContextFixDisabled for the first base context.
     * When true, getContext proceeds to initComponentManager even without a base context instead
     * of returning null.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Flipped before the component lookup in either onAttach overload, so a repeated attach skips
     * the lookup.
     */
    public boolean injectedFlag = false;
    
    /**
     * Does nothing once componentManager is set, so both the wrapper and the flag reflect the base
     * context seen on the first call that gets here.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers share exactly one
        // FragmentComponentManager.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the flag is false; because the flag
        // starts false, a first call on a detached fragment returns null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's getFragmentFactory and returns the factory Hilt
        // builds around it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Injection runs only once per fragment instance.
        if (!injectedFlag) {
            injectedFlag = true;
            // This cast throws ClassCastException if the component does not implement
            // DetailFragmentBase_GeneratedInjector, and the next cast requires this instance to be
            // a DetailFragment.
            DetailFragmentBase_GeneratedInjector injector = (DetailFragmentBase_GeneratedInjector) generatedComponent();
            DetailFragment injectedFragment = (DetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the base inflater over a Hilt context wrapper, so views inflated here see the
        // component context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentManager;
        // When an earlier attach already built a wrapper, that wrapper's activity must be the one
        // passed now; otherwise checkState throws before initialisation continues.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            DetailFragmentBase_GeneratedInjector injector = (DetailFragmentBase_GeneratedInjector) generatedComponent();
            DetailFragment injectedFragment = (DetailFragment) this;
            injector.getClass();
        }
    }
}
