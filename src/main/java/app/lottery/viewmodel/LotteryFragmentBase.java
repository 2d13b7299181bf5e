package app.lottery.viewmodel;

import app.fusedlocation.StateChecks;
import app.hilt.ComponentContextWrapper;
import app.hilt.ComponentManager;
import app.hilt.ComponentHolder;
import app.viewmodel.hilt.HiltViewModelFactories;
import app.viewmodel4.BaseViewModel;
import app.ui.base2.LoadStateFragment;
import app.binding.LayoutBinding;
import hilt.fragment.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.lottery.LotteryFragment;

/**
 * Gives the fragment and the views it inflates a component context and runs the attach step once.
 */
public abstract class LotteryFragmentBase<VB extends LayoutBinding, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements ComponentHolder {
    public ComponentContextWrapper componentManager;
    public volatile ComponentManager generatedComponentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads check this flag, so the step runs a single time.
        if (!injected) {
            injected = true;
            LotteryFragmentComponent component = (LotteryFragmentComponent) generatedComponent();
            LotteryFragment frag = (LotteryFragment) this;
            // Only a null check: getClass() throws if the component is null.
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentManager;
        // Fails when reattached to another activity, because the existing wrapper keeps its first
        // context.
        StateChecks.checkState(
                componentContextWrapper == null || ComponentManager.getActivityFromContext(componentContextWrapper) == activity,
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
        // Inflated views get the wrapper, not the plain context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(
                    super.getContext(), this);
            contextReady = ContextUtils.hasHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus lock: only one manager is ever created, and readers see it fully
        // built.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and contextReady is false.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
