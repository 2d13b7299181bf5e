package app.reset;

import app.fusedlocation.StateChecks;
import app.hilt.ComponentContextWrapper;
import app.hilt.ComponentManager;
import app.hilt.ComponentHolder;
import app.viewmodel.hilt.HiltViewModelFactories;
import app.viewmodel4.BaseViewModel;
import app.ui.base2.ViewModelBindingFragment;
import app.binding.LayoutBinding;
import hilt.fragment.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.account.reset.ResetFragment;

/**
 * Binds a component context to the fragment and its views and runs the attach step once.
 */
public abstract class InjectableFragment<VB extends LayoutBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements ComponentHolder {
    public ComponentContextWrapper componentManager;
    public volatile ComponentManager generatedComponentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag keeps this to one run even when both onAttach overloads are called.
        if (!injected) {
            injected = true;
            ResetFragmentComponent component = (ResetFragmentComponent) generatedComponent();
            ResetFragment frag = (ResetFragment) this;
            // Throws NullPointerException if the component is null.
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
        // Reattaching to a different activity fails here, since the wrapper stays bound to the
        // first context.
        StateChecks.checkState(
                componentContextWrapper == null || ComponentManager.getActivityFromContext(componentContextWrapper) == activity,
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
        // Views inflated with this inflater see the wrapper as their context.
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
        // Double-checked locking; the field is volatile so another thread never sees a half-built
        // manager.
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
        // Null only while the host context is null and contextReady is false; otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
