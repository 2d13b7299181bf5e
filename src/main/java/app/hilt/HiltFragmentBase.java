/*
 * Gives a fragment a Hilt component and a wrapped context on top of LoadStateFragment. Both
 * onAttach overloads build the wrapper through ensureContext. On the first attach only, they fetch
 * the component and cast it and the fragment, so a mismatched subclass fails there with
 * ClassCastException. getContext then returns the cached wrapper instead of the host context, and
 * the view-model factory and layout inflater also go through Hilt. The Activity overload also
 * requires any later attach to use the activity the wrapper was built from.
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

import app.ui.base2.LoadStateFragment;
import androidx.databinding.ViewDataBinding;
import app.viewmodel4.BaseViewModel;

/**
 * Fragment base that hands out a FragmentContextWrapper as its context and builds its
 * FragmentComponentManager lazily, at most once per instance.
 */
public abstract class HiltFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards the component lookup and casts so they run once, even though both onAttach overloads
     * reach them.
     */
    public boolean injectionDone;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.contextInitialized = false;
        this.injectionDone = false;
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Returns null only while the host has no context and the flag is still false. Once
        // contextInitialized is true, the cached wrapper is returned even after the host context
        // is gone.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }
    
    public final void ensureContext() {
        // Built once per instance, so later attaches keep the first wrapper; the activity check in
        // onAttach(Activity) relies on this.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component and fragment types are checked.
            final HiltFragmentInjector injector = (HiltFragmentInjector) this.generatedComponent();
            final StoreListScreen fragment = (StoreListScreen) this;
            injector.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a FragmentContextWrapper as their context. A new
        // wrapper is made on each call.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean b = true;
        // Fails only when a wrapper already exists and belongs to a different activity. A first
        // attach, with no wrapper yet, always passes; otherwise checkState throws
        // IllegalStateException.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component and fragment types are checked.
            final HiltFragmentInjector injector = (HiltFragmentInjector) this.generatedComponent();
            final StoreListScreen fragment = (StoreListScreen) this;
            injector.getClass();
        }
    }
}
