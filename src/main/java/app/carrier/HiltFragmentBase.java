/*
 * Hooks a data-binding fragment into Hilt: the fragment component is built on first request, the
 * host context is wrapped once so getContext and inflated views resolve through that component,
 * and the default view-model factory is routed through Hilt. ensureComponentContext fills
 * componentContext and contextInjected together, and getContext reads both. Each onAttach overload
 * creates the wrapper before the entry-point lookup, and injectionDone limits that lookup to one
 * run per instance.
 */
package app.carrier;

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

/**
 * Base for CarrierFragment2. It builds its dependency component lazily and wraps the fragment's
 * context. Both onAttach overloads cast this to CarrierFragment2, so no other subclass may extend
 * it.
 */
public abstract class HiltFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentContext from the fragment's own context; nothing in this
     * class sets it back to null, so later calls reuse the first wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the context seen when the
     * wrapper was made; while false, getContext returns null whenever the superclass has no
     * context.
     */
    public boolean contextInjected = false;
    /**
     * volatile so that a thread reading it outside the lock sees a fully constructed manager once
     * another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltFragmentBase() {
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized test skips the lock once the manager exists,
        // and the second test inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with contextInjected false this
        // returns null, with it true the cached wrapper is returned instead.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The entry point has no members to inject; the casts only check the types.
            CarrierFragmentEntryPoint entryPoint = (CarrierFragmentEntryPoint) this.generatedComponent();
            CarrierFragment2 fragment = (CarrierFragment2) this;
            entryPoint.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so views it inflates get a context tied to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; a different
        // activity makes checkState throw with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CarrierFragmentEntryPoint entryPoint = (CarrierFragmentEntryPoint) this.generatedComponent();
            CarrierFragment2 fragment = (CarrierFragment2) this;
            entryPoint.getClass();
        }

    }
}
