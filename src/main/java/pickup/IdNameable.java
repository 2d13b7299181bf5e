/*
 * Gives the store pickup page a Hilt fragment component, created lazily under a lock, and routes
 * the page's context, layout inflater and default view-model factory through it. Each onAttach
 * overload first builds the context wrapper from the host context, then injects. This order means
 * the component exists before any subclass code asks for getContext or a view model. The wrapper,
 * the fix flag and the injected flag all outlive a detach, so a reattach reuses them.
 */
package pickup;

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
 * Hilt base of the checkout's store pickup page, PickupFragment2: a component-aware context for the
 * fragment and its views, and Hilt's view-model factory.
 */
public abstract class IdNameable<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked read see a manager another thread built. The check
        // repeated under the lock stops a second manager being made.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is taken from the first host context and is never re-read, even if the
            // fragment later attaches elsewhere.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, the host context is null. Without the flag this returns null; with it,
        // the stale wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the inherited factory and returns the one used when a view model is
        // requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's context, so inflated views reach the
        // page's component rather than only the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is captured before initComponentContext may set it. A null wrapper means
        // this is the first attach, and any other value must belong to this same activity or
        // checkState throws.
        ContextWrapper context = this.componentContext;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectComponent();
    }

    // Runs once, whichever onAttach comes first; the fragment has no injected fields. Named apart
    // from FragmentInjector.inject, which the page answers when its form is confirmed.
    private void injectComponent() {
        if (!this.injected) {
            this.injected = true;
            // The cast requires the component to implement PickupFragment2's injector. With no
            // methods on that interface, getClass below only dereferences it.
            PickupFragment2_GeneratedInjector injector = (PickupFragment2_GeneratedInjector) generatedComponent();
            PickupFragment2 fragment = (PickupFragment2) this;
            injector.getClass();
        }
    }
}
