package app.valsavia;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fusedlocation.Preconditions;
import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel.hilt.HiltViewModelFactories;
import app.viewmodel4.BaseViewModel;
import hilt.fragment.ContextUtils;

import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment;

public abstract class HiltFragmentBase<VB extends S.j_2, VM extends BaseViewModel>
    extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager {

    public ComponentContextWrapper componentManager;
    public boolean contextCreated = false;
    public final Object componentLock = new Object();
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager is set; the second check inside the
        // lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        // Created only once. contextCreated records whether the base context was already a Hilt
        // context.
        if (componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextCreated = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless a Hilt context was recorded; otherwise returns the
        // component wrapper instead of the raw context.
        if (super.getContext() == null && !contextCreated) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentViewModelFactory(this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentManager = this.componentManager;
        // A retained fragment re-attached to a different activity would keep the old activity's
        // components, so the check fails in that case.
        boolean z = componentManager == null ||
            ComponentManager.getActivity(componentManager) == activity;
        Preconditions.checkArgument(z,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");

        initComponentManager();
        // The injected flag makes injection run only once, even if onAttach is called again.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                .injectValsaViaFragment((ValsaViaFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentManager();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                .injectValsaViaFragment((ValsaViaFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component wrapper so that views inflated here resolve
        // through this fragment's component.
        return onGetLayoutInflater.cloneInContext(
            new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
