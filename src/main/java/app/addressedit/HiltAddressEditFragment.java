/*
 * Connects an address-edit fragment to Hilt's fragment component. One FragmentComponentManager is
 * built lazily and shared across threads. The fragment's context and its layout inflater are both
 * wrapped in a component-aware ContextWrapper. The default ViewModel factory is routed through
 * Hilt's fragment factory. Both onAttach overloads create the wrapped context first and then do
 * the injector lookup once, guarded by the injected flag. The Activity overload also rejects a
 * re-attach to a different activity. Until a base context exists, getContext returns null unless
 * the fix flag recorded earlier says otherwise.
 */
package app.addressedit;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.viewmodel4.BaseViewModel;
import app.ui.base2.ViewModelBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.address.edit.AddressEditFragment;
import androidx.databinding.ViewDataBinding;

public abstract class HiltAddressEditFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Set only inside initComponentContext from the FragmentGetContextFix flag; when true,
     * getContext keeps returning the wrapper even after the base context goes null.
     */
    public boolean contextAvailable = false;
    /**
     * Shared by both onAttach overloads, so the injector lookup happens at most once per instance
     * however many attach calls arrive.
     */
    public boolean injected = false;

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    public HiltAddressEditFragment() { }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once built, the inner test stops
        // two racing threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Before any attach the base context is null and contextAvailable is false, so callers get
        // null rather than an uninitialised wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which remains the fallback for ViewModels
        // Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes, which is why the Activity onAttach compares activities.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so the component sees a usable context.
        initComponentContext();
        if (!injected) {
            injected = true;
            // Looks up the generated injector once; getClass() only null-checks it.
            AddressEditFragmentInjector injector = (AddressEditFragmentInjector) generatedComponent();
            AddressEditFragment fragment = (AddressEditFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt wrapper as their context instead of
        // the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext runs, so it is non-null only when an earlier attach
        // already built the wrapper.
        ContextWrapper contextWrapper = componentContext;
        // Passes only on a first attach, or when FragmentComponentManager.b on the existing wrapper
        // returns this same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            AddressEditFragmentInjector injector = (AddressEditFragmentInjector) generatedComponent();
            AddressEditFragment fragment = (AddressEditFragment) this;
            injector.getClass();
        }
    }
}
