package app.coupon2;

import P4.l_2;

import S.j_2;

import app.viewmodel4.BaseViewModel;

import app.ui.base2.ViewModelBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.cart.checkout.coupon.code.CouponCodeFragment;

/**
 * Lazily builds its component holders once per instance and guards injection so it runs at most
 * once across both onAttach overloads.
 */
public abstract class CouponCodeBaseFragment<VB extends j_2, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements R4.b_2 {
    public l_2 componentManager;

    public boolean componentReady = false;

    public final Object componentLock = new Object();

    public volatile P4.h generatedComponentManager;

    /**
     * Built only once; componentReady is taken from the base context at that moment.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.componentReady = l7.e_2.b(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field, so only one P4.h is ever created even under
        // concurrent calls.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new P4.h(this);
                }
            }
        }
        return this.generatedComponentManager.d();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and componentReady is false; otherwise
        // the wrapper is returned, not the base context.
        if (super.getContext() == null && !this.componentReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads reach this block; the flag keeps it to the first.
        if (!this.injected) {
            this.injected = true;
            DeleteRequest injector = (DeleteRequest) d();
            CouponCodeFragment fragment = (CouponCodeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context built from this inflater and fragment.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContextWrapper = this.componentManager;
        // The condition holds only when no wrapper exists yet or the wrapper's activity is this
        // one, so a second attach to another activity is refused.
        I2.a_2.c(componentContextWrapper == null || P4.h.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            DeleteRequest injector = (DeleteRequest) d();
            CouponCodeFragment fragment = (CouponCodeFragment) this;
            injector.getClass();
        }
    }
}
