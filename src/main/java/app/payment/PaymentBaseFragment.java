/*
 * Hilt plumbing for PaymentFragment: a wrapped context, a lazily created FragmentComponentManager,
 * and a one-time injection step run from onAttach. getContext, onGetLayoutInflater and both
 * onAttach overloads depend on the wrapper that initComponentManager builds, and
 * generatedComponent is the single source of the component that is cast to PaymentInjector.
 */
package app.payment;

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

import tw.com.cydatro.app.modules.member.order.online.payment.PaymentFragment;

public abstract class PaymentBaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context from createContextWrapper, built once and handed out by getContext; it is
     * null before the first attach.
     */
    public ContextWrapper componentManager;

    /**
     * Set from FragmentGetContextFix when the wrapper is created; if false, getContext returns
     * null whenever the base fragment has no context.
     */
    public boolean componentReady = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager generatedComponentManager;

    public final void initComponentManager() {
        // Only the first call creates the wrapper; later calls from getContext or a second
        // onAttach keep the existing one.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure one FragmentComponentManager per fragment, even
        // if generatedComponent() races.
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
        // Returns null only when the base context is null and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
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
        if (!this.injected) {
            this.injected = true;
            // The casts tie this base to PaymentFragment and its component to PaymentInjector; any
            // other pairing throws ClassCastException.
            PaymentInjector injector = (PaymentInjector) generatedComponent();
            PaymentFragment fragment = (PaymentFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, so they can resolve the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Re-attaching to another activity trips this check because the saved wrapper's activity
        // no longer matches; a first attach passes because the wrapper is still null.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag makes whichever overload runs second skip injection.
        if (!this.injected) {
            this.injected = true;
            PaymentInjector injector = (PaymentInjector) generatedComponent();
            PaymentFragment fragment = (PaymentFragment) this;
            injector.getClass();
        }
    }
}
