package app.order.detail2;

import injection.ComponentContextWrapper;
import injection.ComponentManager;

import component.GeneratedComponentHolder;

import binding.ViewBindingBase;

import app.fusedlocation.Preconditions;
import app.ui.base2.ListBindingFragment;
import app.viewmodel.hilt.HiltViewModelFactories;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hilt.fragment.ContextUtils;
import tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment;

/**
 * Wraps the fragment's context with a component wrapper and injects once, whichever onAttach
 * overload runs first.
 */
public abstract class DetailFragmentBase <VB extends ViewBindingBase, VM extends BaseViewModel> extends ListBindingFragment<VB, VM>
        implements GeneratedComponentHolder {

    public ComponentContextWrapper componentManager;
    public volatile ComponentManager componentHolder;
    public boolean injected = false;
    public final Object lock = new Object();
    public boolean injectedFlag = false;
    
    /**
     * Builds the wrapper only once; injected captures whether the getContext fix is disabled at
     * that moment.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            injected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking on a volatile field, so concurrent callers share exactly one
        // ComponentManager.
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
        // Returns null before attach instead of wrapping a missing base context, unless the fix is
        // disabled.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt's factory, keeping the default factory as the
        // fallback.
        return HiltViewModelFactories.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Injection runs only once per fragment instance.
        if (!injectedFlag) {
            injectedFlag = true;
            DetailFragmentBase_GeneratedInjector injector = (DetailFragmentBase_GeneratedInjector) getComponent();
            DetailFragment injectedFragment = (DetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see a context carrying this fragment's component.
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentManager;
        // The first attach passes because no wrapper exists yet; reattaching to a different
        // activity fails here.
        Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Shared guard with onAttach(Context): injection happens on the first overload only.
        if (!injectedFlag) {
            injectedFlag = true;
            DetailFragmentBase_GeneratedInjector injector = (DetailFragmentBase_GeneratedInjector) getComponent();
            DetailFragment injectedFragment = (DetailFragment) this;
            injector.getClass();
        }
    }
}
