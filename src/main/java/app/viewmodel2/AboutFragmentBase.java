/*
 * Gives AboutFragment its own Hilt component: attaching wraps the host context in a wrapper bound
 * to the fragment and looks up the component's injector once per instance. getContext and the
 * layout inflater hand out such wrappers, so code that resolves things from the fragment's context
 * reaches its component. The view-model factory is routed through Hilt.
 */
package app.viewmodel2;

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

import tw.com.cydatro.app.modules.member.about.AboutFragment;

/**
 * Hilt base for AboutFragment: binds the context and the inflater to this fragment and injects once.
 */
public abstract class AboutFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built from the first attached context and kept for the fragment's life; getContext returns
     * it, and onAttach(Activity) checks each later host against its activity.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * False until the first initContextWrapper; while false, getContext returns null whenever the
     * fragment has no host context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * Set before the injector lookup, so a failing cast is not retried by the other onAttach
     * overload or by a re-attach.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper at most once; the fix flag is taken from the first context seen.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation; the volatile field makes the built manager visible to
        // other threads.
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
        // After detach the host context is null; only when the fix is disabled does the wrapper
        // from the first attach keep being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models known to Hilt come from the
        // component and all others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // androidx's onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // that overload usually builds the wrapper and does the lookup first, and these steps then
        // change nothing.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AboutFragment_GeneratedInjector injector = (AboutFragment_GeneratedInjector) generatedComponent();
            // Only AboutFragment may extend this class; the cast throws for any other subclass.
            AboutFragment fragment = (AboutFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must use the same activity that created the wrapper.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AboutFragment_GeneratedInjector injector = (AboutFragment_GeneratedInjector) generatedComponent();
            AboutFragment fragment = (AboutFragment) this;
            injector.getClass();
        }
    }
}
