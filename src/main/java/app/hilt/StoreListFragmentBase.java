/*
 * Attaches a Hilt component and a wrapped context to a ViewPagerTabFragment-based store list
 * fragment, using its own suffixed fields. ensureContext2 builds one wrapper per instance, and
 * getContext returns that wrapper. Both onAttach overloads build the wrapper and then, only once,
 * cast the component to StoreListFragmentInjector and the fragment to StoreListFragment. The
 * view-model factory and layout inflater are routed through Hilt, and the Activity overload
 * rejects a reattach to another activity.
 */
package app.hilt;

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

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.ViewPagerTabFragment;
import androidx.databinding.ViewDataBinding;
import app.viewmodel4.BaseViewModel;

import tw.com.cydatro.app.modules.member.store.list.StoreListFragment;

public abstract class StoreListFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends  ViewPagerTabFragment<VB, VM> implements GeneratedComponentManager<Object> {
    
    public ContextWrapper componentContext2;
    public boolean contextInitialized2;
    /**
     * Volatile so the check outside the lock never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager2;
    /**
     * Used only while the first componentManager2 is created; later calls never take it.
     */
    public final Object componentLock2;
    /**
     * Set before the casts so that the second onAttach overload skips them.
     */
    public boolean injectionDone2;

    public StoreListFragmentBase() {
        this.componentLock2 = new Object();
        this.contextInitialized2 = false;
        this.injectionDone2 = false;
    }
    
    @Override
    public final Object generatedComponent() {
        if (this.componentManager2 == null) {
            final Object componentLock2 = this.componentLock2;
            synchronized (componentLock2) {
                // Rechecked under the lock because another thread may have created the manager
                // while this one waited.
                if (this.componentManager2 == null) {
                    this.componentManager2 = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager2.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // A null return happens only before attach, unless the flag below was set to true.
        if (super.getContext() == null && !this.contextInitialized2) {
            return null;
        }
        this.ensureContext2();
        return this.componentContext2;
    }
    
    public final void ensureContext2() {
        if (this.componentContext2 == null) {
            this.componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True when the get-context fix is disabled; getContext then keeps returning this
            // wrapper after the host context becomes null.
            this.contextInitialized2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's fragment factory, so view models are
        // created through that factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContext2();
        if (!this.injectionDone2) {
            this.injectionDone2 = true;
            // Nothing is injected; only the component and fragment types are checked.
            final StoreListFragmentInjector injector = (StoreListFragmentInjector) this.generatedComponent();
            final StoreListFragment fragment = (StoreListFragment) this;
            injector.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the host inflater around a newly created Hilt wrapper, so views
        // inflated by this fragment see that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext2 = this.componentContext2;
        boolean b = true;
        // The first attach has no wrapper and passes. A later attach passes only when the
        // wrapper's activity is the same instance as the new one.
        if (componentContext2 != null && FragmentComponentManager.findActivity(componentContext2) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext2();
        if (!this.injectionDone2) {
            this.injectionDone2 = true;
            // Nothing is injected; only the component and fragment types are checked.
            final StoreListFragmentInjector injector = (StoreListFragmentInjector) this.generatedComponent();
            final StoreListFragment fragment = (StoreListFragment) this;
            injector.getClass();
        }
    }
}
