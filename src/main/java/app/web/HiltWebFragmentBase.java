/*
 * Wires WebFragment into Hilt. generatedComponent builds one FragmentComponentManager per instance
 * on first call and returns its component; ensureComponentContext wraps the superclass context
 * once; getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then expose
 * Hilt-aware versions of the context, inflater and factory. Both onAttach overloads first call the
 * superclass, then create the wrapper, then run the entry-point lookup once.
 */
package app.web;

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

import tw.com.cydatro.app.modules.web.WebFragment;

public abstract class HiltWebFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextInjected = false;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager; reads after creation go through the volatile
     * field without locking.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads; set before the lookup runs, so a lookup that throws is
     * not run again on a later attach.
     */
    public boolean injectionDone = false;

    public HiltWebFragmentBase() {
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // With the fix disabled this is true, and getContext then returns the wrapper even
            // once the superclass context is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        // Reached when the superclass has a context or the flag is set; the wrapper is built here
        // if no onAttach has built it yet.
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
            WebFragmentEntryPoint entryPoint = (WebFragmentEntryPoint) this.generatedComponent();
            // This cast throws ClassCastException for any subclass that is not a WebFragment.
            WebFragment fragment = (WebFragment) this;
            entryPoint.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Example: a fragment attached first to activity A and then to activity B has a wrapper
        // whose activity is A, so the check fails on B.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            WebFragmentEntryPoint entryPoint = (WebFragmentEntryPoint) this.generatedComponent();
            WebFragment fragment = (WebFragment) this;
            entryPoint.getClass();
        }

    }
}
