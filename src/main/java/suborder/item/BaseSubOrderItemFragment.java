/*
 * Wires a data-binding sub-order item fragment into Hilt. initContextWrapper builds a
 * fragment-bound wrapper of the host context once; generatedComponent creates the
 * FragmentComponentManager lazily with double-checked locking; each onAttach overload wraps first
 * and then resolves the SubOrderItemFragmentInjector, guarded by fragmentInjected so this happens
 * at most once. getContext hands out the wrapper, layout inflation is cloned into a fragment-bound
 * context, and Hilt's factory supplies default view models.
 */
package suborder.item;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

import app.ui.base2.ViewModelBindingFragment;

import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.order.online.suborder.item.SubOrderItemFragment;

public abstract class BaseSubOrderItemFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the double-checked creation in generatedComponent() publishes a fully built
     * manager to readers
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only while the manager is still null.
     */
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first attach and is never reset, so reattaching does not inject again.
     */
    public boolean fragmentInjected = false;

    // Lazily get the outer context and wrap it
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is made; true lets getContext return the
     * wrapper after the host context is gone.
     */
    public boolean contextInjected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call with a null wrapper builds it; a later host context is not
            // rewrapped, which is why onAttach(Activity) compares activities.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Without a host context and without contextInjected, null is returned instead of wrapping
        // a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-known view models are built by Hilt's factory; the rest go to the superclass
        // factory passed as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // When the host has an activity, this super call runs onAttach(Activity) first, so that
        // overload normally does the wrapping and injection.
        super.onAttach(context);
        initContextWrapper();
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            SubOrderItemFragmentInjector injector = (SubOrderItemFragmentInjector) generatedComponent();
            SubOrderItemFragment fragment = (SubOrderItemFragment) this;
            // The casts throw ClassCastException if generatedComponent() or this has another type.
            // getClass()
            // dereferences the injector.
            injector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones per call with a fragment-bound FragmentContextWrapper, so inflated views see that
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when there is no wrapper yet, or when
        // FragmentComponentManager.findActivity(contextWrapper) is this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            SubOrderItemFragmentInjector injector = (SubOrderItemFragmentInjector) generatedComponent();
            SubOrderItemFragment fragment = (SubOrderItemFragment) this;
            injector.getClass();
        }
    }
}
