package hilt.fragment;

import P4.h;
import P4.l_2;

import R4.b_2;

import S.j_2;

import app.ui.base2.ViewModelBindingFragment;

import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.cart.checkout.recipient.RecipientFragment;

public abstract class HiltBaseFragment<VB extends j_2, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements b_2 {
    public boolean disableGetContextFix = false;
    public volatile h generatedComponent;
    public final Object lock = new Object();
    public boolean injected = false;
    public l_2 componentManager;

    @Override
    public final Object d() {
        // Double-checked lazy creation; the volatile field makes the built component visible to
        // other threads.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new h(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless the fix flag was set on first attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag limits injection to the first attach, whichever overload runs.
        if (!this.injected) {
            this.injected = true;
            DeleteAllRequest injector = (DeleteAllRequest) d();
            // Only RecipientFragment may extend this class; the cast throws for any other
            // subclass.
            RecipientFragment fragment = (RecipientFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapping context instead of the raw host context.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentManager = this.componentManager;
        // A re-attach must use the same activity that created componentManager.
        I2.a_2.c(componentManager == null || h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            DeleteAllRequest injector = (DeleteAllRequest) d();
            RecipientFragment fragment = (RecipientFragment) this;
            injector.getClass();
        }
    }

    /**
     * Built only once; the fix flag is taken from the first context seen and never recomputed.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.needsFix(super.getContext());
        }
    }
}
