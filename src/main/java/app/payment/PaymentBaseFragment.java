package app.payment;

import P4.l_2;

import S.j_2;

import app.viewmodel4.BaseViewModel;

import app.ui.base2.ViewModelBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.order.online.payment.PaymentFragment;

/**
 * Lazily builds its component holders once per instance and runs the injection block at most once
 * across both onAttach overloads.
 */
public abstract class PaymentBaseFragment<VB extends j_2, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements R4.b_2 {
    public l_2 componentManager;

    public boolean componentReady = false;

    public final Object componentLock = new Object();

    public volatile P4.h generatedComponentManager;

    /**
     * Created a single time; componentReady reflects the base context seen at creation.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.componentReady = l7.e_2.b(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // The volatile field plus the lock ensure one P4.h per fragment, even if d() races.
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
        // Null is returned only before any base context exists with componentReady false;
        // otherwise callers get the wrapper.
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
        // Set before use, so whichever onAttach overload runs first is the only one to enter.
        if (!this.injected) {
            this.injected = true;
            PaymentInjector injector = (PaymentInjector) d();
            PaymentFragment fragment = (PaymentFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context wrapping it and this fragment.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContextWrapper = this.componentManager;
        // Passes only when nothing is wrapped yet or the wrapped activity is this one; a retained
        // fragment reattached elsewhere fails it.
        I2.a_2.c(componentContextWrapper == null || P4.h.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            PaymentInjector injector = (PaymentInjector) d();
            PaymentFragment fragment = (PaymentFragment) this;
            injector.getClass();
        }
    }
}
