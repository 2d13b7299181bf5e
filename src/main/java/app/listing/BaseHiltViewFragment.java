/*
 * Gives a paging fragment a Hilt component: the context, layout inflater and default view-model
 * factory it hands out are wrapped so they reach that component. ensureInjected builds the wrapped
 * context once, and generatedComponent lazily builds one FragmentComponentManager and returns its
 * component. Each attach runs ensureInjected and then a one-time injection block, and a later
 * attach to a different activity fails the state check.
 */
package app.listing;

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

import app.paging.PagingFragment;


public abstract class BaseHiltViewFragment extends PagingFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until ensureInjected first runs and is never replaced, so the first attach sets
     * the fragment's activity.
     */
    public ContextWrapper componentContext;

    /**
     * True when the context fix flag is disabled; getContext then keeps returning the wrapper once
     * the base context is null.
     */
    public boolean hiltContext = false;

    public volatile FragmentComponentManager componentManager = null;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injection block, so the block runs once even if both onAttach overloads are
     * called.
     */
    public boolean injected = false;

    public BaseHiltViewFragment() {
        // The layout binding always comes from BindingInflater.
        super(BindingInflater.INSTANCE);
    }

    public final void ensureInjected() {
        if (this.componentContext == null) {
            // Reads super.getContext() because this.getContext() would re-enter ensureInjected
            // while componentContext is still null.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers build at most one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null and hiltContext false, so null is
        // returned and nothing is built.
        if (super.getContext() == null && !this.hiltContext) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits over the base default factory, which handles view models Hilt does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // Only the casts are checked; nothing is injected into this fragment.
            ListFragment2_GeneratedInjector injector = (ListFragment2_GeneratedInjector) generatedComponent();
            ListFragment2 fragment = (ListFragment2) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the clone get the wrapped context and so can reach the fragment's
        // component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach componentContext is null and the check passes; afterwards the
        // wrapper's activity must match the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // Only the casts are checked; nothing is injected into this fragment.
            ListFragment2_GeneratedInjector injector = (ListFragment2_GeneratedInjector) generatedComponent();
            ListFragment2 fragment = (ListFragment2) this;
            injector.getClass();
        }
    }
}
