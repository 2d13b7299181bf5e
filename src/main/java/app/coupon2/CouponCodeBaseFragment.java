/*
 * Base fragment that gives a CouponCodeFragment its Hilt component. It wraps the host context,
 * builds a FragmentComponentManager on first demand, and triggers injection once from whichever
 * onAttach overload runs first. The wrapper built by initComponentManager is what getContext
 * returns and what layout inflation uses, while the component is created separately in
 * generatedComponent and shared by both onAttach paths.
 */
package app.coupon2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

import app.viewmodel4.BaseViewModel;

import app.ui.base2.ViewModelBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.cart.checkout.coupon.code.CouponCodeFragment;

public abstract class CouponCodeBaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Holds the ContextWrapper returned by createContextWrapper; it is null until the first
     * initComponentManager call.
     */
    public ContextWrapper componentManager;

    /**
     * Copied from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the existing wrapper after the base context is gone.
     */
    public boolean componentReady = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager generatedComponentManager;

    public final void initComponentManager() {
        // The null check makes this idempotent, so both onAttach overloads and getContext can call
        // it.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one FragmentComponentManager is ever
        // created even under
        // concurrent calls.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, the base context is null and this
        // returns null rather than a wrapper.
        if (super.getContext() == null && !this.componentReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads can run for the same attach, so the flag limits injection to a
        // single run.
        if (!this.injected) {
            this.injected = true;
            CouponCodeFragment_GeneratedInjector injector = (CouponCodeFragment_GeneratedInjector) generatedComponent();
            CouponCodeFragment fragment = (CouponCodeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Fails if the fragment was already attached to a different activity, because the existing
        // wrapper still points at the old one; a first attach passes because the wrapper is still
        // null.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            CouponCodeFragment_GeneratedInjector injector = (CouponCodeFragment_GeneratedInjector) generatedComponent();
            CouponCodeFragment fragment = (CouponCodeFragment) this;
            injector.getClass();
        }
    }
}
