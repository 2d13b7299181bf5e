/*
 * Gives HomeFragment a Hilt component, member injection and a context that wraps the host context.
 * Either onAttach overload builds the wrapper through initComponentContext and then calls inject.
 * From then on, getContext and onGetLayoutInflater return wrapped contexts. generatedComponent
 * creates the FragmentComponentManager on first use, and inject asks it for the component that
 * fills HomeFragment's members. componentContext, disableGetContextFix and injected are set at
 * attach and never cleared here, so a re-attach reuses them.
 */
package home;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;
import app.list.LifecycleAwareHolder;

import app.ui.base2.PagingBindingFragment;

import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.home.HomeFragment;

/**
 * Hilt base of HomeFragment: a component-aware context for the fragment and its views, and Hilt's
 * view-model factory.
 */
public abstract class BaseListFragment<VB extends ViewDataBinding, VM extends BaseViewModel, AD extends LifecycleAwareHolder> extends PagingBindingFragment<VB, VM, AD> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets a thread that skips the lock see a fully
        // built manager, and the inner check stops two threads from each creating one.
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
            // This calls super.getContext() because this class's getContext calls
            // initComponentContext and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the first host context only and is kept for the fragment's
            // lifetime.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null unless that flag was true; in that case the wrapper
        // from the first attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // The first attach passes because no wrapper exists yet; any later attach must come from
        // the same activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a wrapper built from the inflater's context and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects once, whichever onAttach runs first.
    public final void inject() {
        // The flag is set before injecting, so a second attach or the other overload skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
            // The cast throws ClassCastException for any subclass other than HomeFragment.
            injector.injectHomeFragment((HomeFragment) this);
        }
    }
}
