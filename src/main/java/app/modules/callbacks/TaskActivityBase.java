/*
 * Hilt base for a view-binding fragment created with RecyclerLayoutInflater.INSTANCE. It wraps the
 * host context in a Hilt context wrapper and lazily builds one FragmentComponentManager. It routes
 * getContext, onGetLayoutInflater and the default ViewModel factory through the Hilt helpers. Both
 * onAttach overloads share the contextWrapper and injected fields, so whichever runs first builds
 * the wrapper and fetches the component, and later calls skip that work. The cast to
 * RecyclerListFragment means this class only works as that subclass.
 */
package app.modules.callbacks;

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

import app.paging.ViewBindingFragment;

public abstract class TaskActivityBase extends ViewBindingFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the first attached context and reused for the fragment's lifetime, including
     * across later attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled for the first context. When true, getContext keeps
     * returning the old wrapper after super.getContext() becomes null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the component is fetched, so a second attach or the other onAttach overload skips
     * the block.
     */
    public boolean injected = false;

    public TaskActivityBase() {
        super(RecyclerLayoutInflater.INSTANCE);
    }

    public final void initializeContext() {
        ContextWrapper contextWrapper = this.contextWrapper;
        // The null check makes repeat calls no-ops, so the flag is read only from the first host
        // context.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures only one FragmentComponentManager is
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
        // Before the first attach this returns null, because super.getContext() is null and the
        // flag is still false. Once attached it returns the wrapper. After detach it returns null
        // unless the flag read at first attach was true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory keeps the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException if the component or this fragment is not of the
            // generated type, and getClass() throws if the component is null.
            RecyclerListFragment_GeneratedInjector component = (RecyclerListFragment_GeneratedInjector) generatedComponent();
            RecyclerListFragment fragment = (RecyclerListFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper, so views inflated through it receive that
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a later attach brings a different activity from the
        // one the existing wrapper was built on.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            RecyclerListFragment_GeneratedInjector component = (RecyclerListFragment_GeneratedInjector) generatedComponent();
            RecyclerListFragment fragment = (RecyclerListFragment) this;
            component.getClass();
        }
    }

}
