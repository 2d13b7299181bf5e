package app.hilt.voucher;

import app.ui.base2.ListBindingFragment;
import app.viewmodel4.BaseViewModel;

import P4.l_2;

import S.j_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.order.online.voucher.VoucherFragment;

/**
 * Every context and inflater this base hands out is an l_2 built with this fragment.
 */
public abstract class HiltVoucherFragmentBase<VB extends j_2, VM extends BaseViewModel> extends ListBindingFragment<VB, VM> implements R4.b_2 {
    public l_2 componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in d() sees a fully constructed holder.
     */
    public volatile P4.h componentHolder = null;
    public boolean injected = false;

    public final void initComponentManager() {
        // Created only once; later calls keep the first wrapper even if the base context changes.
        if (this.componentManager == null) {
            Context context = super.getContext();
            l_2 componentContextWrapper = new l_2(context, this);
            this.componentManager = componentContextWrapper;
            this.disableGetContext = l7.e_2.b(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // Double-checked: the lock is taken only until a holder exists, so exactly one is ever
        // created.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new P4.h(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before any attach the base context is null and the flag is false, so this returns null.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads reach here; the flag makes injection run once.
        if (!this.injected) {
            this.injected = true;
            VoucherComponent voucherComponent = (VoucherComponent) d();
            VoucherFragment voucherFragment = (VoucherFragment) this;
            voucherComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned so views inflated here get an l_2 context instead of the host's.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new l_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContextWrapper = this.componentManager;
        // The wrapper keeps the first activity; attaching to a different one fails this check.
        I2.a_2.c(componentContextWrapper == null || P4.h.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            VoucherComponent voucherComponent = (VoucherComponent) d();
            VoucherFragment voucherFragment = (VoucherFragment) this;
            voucherComponent.getClass();
        }
    }
}
