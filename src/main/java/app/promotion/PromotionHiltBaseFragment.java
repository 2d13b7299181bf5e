/*
 * Hilt support base for PromotionFragment, layered over LoadStateFragment. A single
 * FragmentComponentManager is created on first demand. The fragment's context and each layout
 * inflater are wrapped using that manager, and the default ViewModel factory is passed through
 * DefaultViewModelFactories. Either onAttach overload creates the context wrapper and then
 * performs the injector step once. getContext supplies the wrapper unless the base context is null
 * and the FragmentGetContextFix flag read at wrapper creation was false.
 */
package app.promotion;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.LoadStateFragment;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.promotion.PromotionFragment;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionHiltBaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built the first time initContextWrapper sees it null and kept afterwards. A retained
     * fragment reattached to another activity is rejected in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from FragmentGetContextFix alongside wrapper creation. False makes getContext return
     * null after detach; true keeps returning the wrapper.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the injector step, so whichever onAttach runs later returns early.
     */
    public boolean injected = false;

    /**
     * Only the first call reads the base context, for both the wrapper and the flag. Subsequent
     * calls leave both untouched.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile field plus the second check under componentLock give one
        // FragmentComponentManager
        // per fragment.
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
        // contextReady becomes true only right after a wrapper is stored, so a true flag always
        // has a wrapper to return. A false flag with no base context yields null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives the superclass factory as its delegate instead of
        // replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach must come first so that super.getContext() is available to
        // initContextWrapper.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException if the component is not a PromotionFragment_GeneratedInjector;
        // the getClass() call throws NullPointerException if it is null.
        PromotionFragment_GeneratedInjector generatedInjector = (PromotionFragment_GeneratedInjector) generatedComponent();
        // Fails unless the runtime class is a PromotionFragment.
        PromotionFragment promotionFragment = (PromotionFragment) this;
        generatedInjector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone whose context is the wrapper built from the superclass
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Verified before the wrapper is touched. An existing wrapper must resolve to the activity
        // now attaching, otherwise checkState fails. A first attach has no wrapper and passes.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        PromotionFragment_GeneratedInjector generatedInjector = (PromotionFragment_GeneratedInjector) generatedComponent();
        PromotionFragment promotionFragment = (PromotionFragment) this;
        generatedInjector.getClass();
    }
}
