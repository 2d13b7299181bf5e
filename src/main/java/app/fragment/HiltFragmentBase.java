/*
 * Connects a view-pager tab fragment to Hilt. Attaching wraps the host context, a
 * FragmentComponentManager created on first use supplies the component, and the first attach casts
 * that component to the PickupFragment injector. Each onAttach overload calls super before
 * initComponentManager, because the wrapper is built from super.getContext(), which is only set
 * once the fragment is attached. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then hand out the Hilt-aware wrapper, inflater and factory in
 * place of the plain ones.
 */
package app.fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;
import app.ui.base2.ViewPagerTabFragment;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.order.pickup.PickupFragment;

public abstract class HiltFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewPagerTabFragment<VB, VM> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile FragmentComponentManager componentSupplier;

    /**
     * Runs its body only while componentManager is null, so later attaches reuse the first
     * wrapper. contextReady stores whether Hilt's getContext fix is turned off.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked check keeps
        // concurrent first callers from creating two managers.
        if (componentSupplier == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentSupplier == null) {
                    componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return componentSupplier.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, returns null unless contextReady is true; in that case the
        // existing wrapper, or a newly built one, is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag makes the injection step run once per instance, even when both attach callbacks
        // run.
        if (!injected) {
            injected = true;
            PickupFragment_GeneratedInjector injector = (PickupFragment_GeneratedInjector) generatedComponent();
            PickupFragment fragment = (PickupFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A wrapper from an earlier attach must belong to the same activity; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            PickupFragment_GeneratedInjector injector = (PickupFragment_GeneratedInjector) generatedComponent();
            PickupFragment fragment = (PickupFragment) this;
            injector.getClass();
        }
    }
}
