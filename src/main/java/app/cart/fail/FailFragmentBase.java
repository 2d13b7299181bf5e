package app.cart.fail;

import injection.ComponentContextWrapper;
import injection.ComponentManager;

import component.GeneratedComponentHolder;

import binding.ViewBindingBase;

import app.fusedlocation.Preconditions;
import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel.hilt.HiltViewModelFactories;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hilt.fragment.ContextUtils;
import tw.com.cydatro.app.modules.cart.fail.FailFragment;

/**
 * Wraps the fragment's context with a component wrapper and runs injection once, whichever
 * onAttach overload comes first.
 */
public abstract class FailFragmentBase <VB extends ViewBindingBase, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM>
        implements GeneratedComponentHolder {

    public ComponentContextWrapper componentManager;
    public volatile ComponentManager componentHolder;
    public boolean injected = false;
    public final Object lock = new Object();
    public boolean injectedFlag = false;
    
    /**
     * The wrapper is built once; injected records whether the getContext fix is disabled, read
     * only at that moment.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            injected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: componentHolder is volatile and rechecked under lock, so only
        // one ComponentManager is ever created.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder.getComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context; return null then rather than build a wrapper,
        // unless the fix is disabled.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models of this fragment are created through the Hilt factory, falling back on the
        // default one.
        return HiltViewModelFactories.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Injection runs only once per fragment instance.
        if (!injectedFlag) {
            injectedFlag = true;
            FailFragmentBase_GeneratedInjector injector = (FailFragmentBase_GeneratedInjector) getComponent();
            FailFragment injectedFragment = (FailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped with this fragment's component.
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentManager;
        // Passes on first attach since no wrapper exists yet; a retained fragment reattached to
        // another activity fails here.
        Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Same one-shot guard as onAttach(Context), so the second overload to run skips injection.
        if (!injectedFlag) {
            injectedFlag = true;
            FailFragmentBase_GeneratedInjector injector = (FailFragmentBase_GeneratedInjector) getComponent();
            FailFragment injectedFragment = (FailFragment) this;
            injector.getClass();
        }
    }
}
