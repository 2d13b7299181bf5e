/*
 * Hilt-style base for the lottery fragment. Either onAttach overload builds a component-aware
 * wrapper around the host context and, on the first attach only, casts the generated component to
 * LotteryFragmentComponent. getContext, the layout inflater and the default ViewModel factory are
 * all served through Hilt helpers, and the component manager is created lazily under a lock.
 */
package app.lottery.viewmodel;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.viewmodel4.BaseViewModel;
import app.ui.base2.LoadStateFragment;
import androidx.databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.lottery.LotteryFragment;

public abstract class LotteryFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * Created on the first generatedComponent call; volatile so the double-checked lock never
     * hands out a half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Copied from FragmentGetContextFix; when true, getContext returns the wrapper even with no
     * superclass context.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Guards injection so repeated or overlapping onAttach calls fetch the component only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            LotteryFragmentComponent component = (LotteryFragmentComponent) generatedComponent();
            LotteryFragment frag = (LotteryFragment) this;
            // getClass throws NullPointerException on a null component, so a missing component
            // fails here at attach time.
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
        // A first attach passes because componentManager is still null; any later attach must come
        // from the same activity.
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            LotteryFragmentComponent component = (LotteryFragmentComponent) generatedComponent();
            LotteryFragment frag = (LotteryFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the locked re-read stops two
        // threads from each creating one.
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
        // With no host context and contextReady false this returns null; otherwise the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
