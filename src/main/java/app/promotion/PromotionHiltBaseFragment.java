package app.promotion;

import app.hilt.component.GeneratedComponentManager;
import app.hilt.manager.ComponentContextWrapper;
import app.hilt.manager.ComponentManager;
import app.fusedlocation.Preconditions;
import app.ui.base2.LoadStateFragment;
import app.viewmodel.hilt.HiltViewModelFactories;
import app.viewmodel4.BaseViewModel;

import hilt.fragment.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.promotion.PromotionFragment;

/**
 * Hilt base for PromotionFragment: binds the context and inflater to this fragment, and injects on
 * first attach.
 */
public abstract class PromotionHiltBaseFragment<VB extends S.j_2, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper; contextReady is set from the context seen at that
     * moment.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override // app.hilt.component.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile field plus the second check under componentLock give one ComponentManager
        // per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and none was ever a Hilt context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads share this flag, so injection happens once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        GeneratedInjector generatedInjector = (GeneratedInjector) generatedComponent();
        PromotionFragment promotionFragment = (PromotionFragment) this;
        generatedInjector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Fails if a wrapper already exists for a different activity.
        Preconditions.check(componentContextWrapper == null || ComponentManager.getActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        GeneratedInjector generatedInjector = (GeneratedInjector) generatedComponent();
        PromotionFragment promotionFragment = (PromotionFragment) this;
        generatedInjector.getClass();
    }
}
