/*
 * Abstract base that gives a binding-and-view-model fragment a Hilt fragment component. The host
 * context is wrapped once by initComponentManager and cached. getContext returns that cached
 * wrapper, and onGetLayoutInflater wraps the inflater in the same way. generatedComponent creates
 * the FragmentComponentManager lazily under componentLock. The injected flag, shared by both
 * onAttach overloads, makes the VideoComponent step run only on the first attach. The
 * (VideoFragment) cast ties every concrete subclass to VideoFragment.
 */
package app.hilt.video;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel4.BaseViewModel;

import androidx.databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.video.VideoFragment;

/**
 * Every context and inflater this base hands out is an FragmentContextWrapper built with this
 * fragment.
 */
public abstract class HiltVideoFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Cached wrapped context, null until initComponentManager first runs; onAttach(Activity)
     * checks its activity against a new host.
     */
    public ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix during init; when true, getContext returns the earlier
     * wrapper even once the host context is null.
     */
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent() sees a fully constructed holder.
     */
    public volatile FragmentComponentManager componentHolder = null;
    /**
     * Flipped on the first attach from either overload, so later attaches skip the component step.
     */
    public boolean injected = false;

    /**
     * The null check makes the first wrapper permanent; a changed host is caught by the
     * precondition in onAttach(Activity) rather than rebuilt here.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            ContextWrapper componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.componentManager = componentContextWrapper;
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked read avoids locking once built; the repeated check under the lock ensures only
        // one holder is ever assigned when threads race.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached fragments get null here unless the fix flag is disabled; then the wrapper built
        // earlier is returned instead.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories receives the inherited factory and returns the one used
        // for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null before initComponentManager wraps
        // it.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // ClassCastException follows if the component is not a VideoComponent or this is not a
            // VideoFragment; getClass() throws on a null component.
            VideoComponent videoComponent = (VideoComponent) generatedComponent();
            VideoFragment videoFragment = (VideoFragment) this;
            videoComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned so views inflated here get an FragmentContextWrapper context instead of the
        // host's.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Passes on a first attach (no wrapper yet) or when the cached wrapper's activity equals
        // the new one; otherwise checkState throws with the message below.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            VideoComponent videoComponent = (VideoComponent) generatedComponent();
            VideoFragment videoFragment = (VideoFragment) this;
            videoComponent.getClass();
        }
    }
}
