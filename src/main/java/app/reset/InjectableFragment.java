/*
 * Hilt-style base for the reset fragment, built on ViewModelBindingFragment. Attaching builds a
 * wrapper around the host context once, and only the first attach casts the generated component to
 * ResetFragmentComponent; the Activity overload also checks that a repeat attach comes from the
 * same activity. Contexts, inflaters and the default ViewModel factory that the fragment hands out
 * all go through Hilt's wrappers.
 */
package app.reset;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.viewmodel4.BaseViewModel;
import app.ui.base2.ViewModelBindingFragment;
import androidx.databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.account.reset.ResetFragment;

public abstract class InjectableFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper made by initComponentManager on the first attach and kept afterwards; its presence
     * marks an earlier attach.
     */
    public ContextWrapper componentManager;
    /**
     * Lazily created in generatedComponent; volatile for the double-checked lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ResetFragmentComponent component = (ResetFragmentComponent) generatedComponent();
            ResetFragment frag = (ResetFragment) this;
            // Only touches the component; a null one throws NullPointerException here.
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentManager;
        // Passes when componentManager is null; otherwise the wrapper's activity must be this same
        // activity.
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ResetFragmentComponent component = (ResetFragmentComponent) generatedComponent();
            ResetFragment frag = (ResetFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment carry a fragment-bound
        // wrapper context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper; contextReady is read from FragmentGetContextFix
        // at that moment.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and contextReady is false; otherwise builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
