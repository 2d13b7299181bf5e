/*
 * Hilt support base for DestroyFragment. It lazily creates one FragmentComponentManager, wraps the
 * fragment's context and layout inflater with that manager's context wrapper, and passes the
 * default ViewModel factory through DefaultViewModelFactories. Attachment sets the order: each
 * onAttach builds the context wrapper first and then runs the one-time injector step, guarded by
 * the injected flag. getContext returns the wrapper, creating it on demand, except when the base
 * context is gone and the FragmentGetContextFix flag was false.
 */
package app.destroy.hilt;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.destroy.DestroyFragment;
import androidx.databinding.ViewDataBinding;

public abstract class DestroyHiltBaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Assigned once by initContextWrapper and never replaced here. That is why onAttach(Activity)
     * insists that a later attach is to the same activity.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from FragmentGetContextFix at the moment the wrapper is created. While it is false,
     * getContext reports null once the base context is null; while it is true, getContext keeps
     * returning the stored wrapper.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Set before the injector step, so any later or nested onAttach call skips that step.
     */
    public boolean injected = false;

    /**
     * The wrapper and contextReady are both computed from the base context on the first call only.
     * Later calls do nothing, even if the base context has changed since.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one FragmentComponentManager is
        // ever
        // created.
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
        // contextReady can only be true after initContextWrapper has stored a wrapper. When
        // detached with the flag false, this returns null; with the flag true, it returns the
        // stored wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the delegate that DefaultViewModelFactories wraps; it
        // is not replaced.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so the base context exists before the wrapper is built from
        // it.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast throws ClassCastException unless the component implements
        // DestroyFragment_GeneratedInjector, and getClass() throws NullPointerException on a null
        // component.
        DestroyFragment_GeneratedInjector generatedInjector = (DestroyFragment_GeneratedInjector) generatedComponent();
        // This cast succeeds only when the concrete fragment is a DestroyFragment.
        DestroyFragment destroyFragment = (DestroyFragment) this;
        generatedInjector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater the fragment hands out is a clone bound to a wrapper made from the
        // superclass inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // The check runs before initContextWrapper. A wrapper left from an earlier attach must
        // resolve to this same activity, or checkState fails with the given message. The first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DestroyFragment_GeneratedInjector generatedInjector = (DestroyFragment_GeneratedInjector) generatedComponent();
        DestroyFragment destroyFragment = (DestroyFragment) this;
        generatedInjector.getClass();
    }
}
