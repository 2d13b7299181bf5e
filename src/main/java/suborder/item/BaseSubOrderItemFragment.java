package suborder.item;

import P4.h;
import P4.l_2;

import S.j_2;

import app.ui.base2.ViewModelBindingFragment;

import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.order.online.suborder.item.SubOrderItemFragment;

/**
 * Base for SubOrderItemFragment that adds component lookup, a wrapped context and a single
 * injection pass.
 */
public abstract class BaseSubOrderItemFragment<VB extends j_2, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements R4.b_2 {

    /**
     * volatile, so the double-checked creation in d() publishes a fully built manager to readers
     * outside the lock.
     */
    public volatile h componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    // Lazily get the outer context and wrap it
    public l_2 contextWrapper;
    public boolean contextInjected = false;

    /**
     * Built only once. Later attaches reuse this wrapper, and onAttach(Activity) requires it to
     * match the new activity.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            contextInjected = l7.e_2.b(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // The first test avoids locking on every call. The second test inside the lock stops a
        // racing thread from creating a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h(this);
                }
            }
        }
        return componentManager.d();
    }
    @Override
    public final Context getContext() {
        // Returns null before attach, unless contextInjected was already set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels created without an explicit factory all go through this wrapped factory.
        return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guards against running injection twice when both onAttach overloads fire for one attach.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            SubOrderItemFragmentInjector injector = (SubOrderItemFragmentInjector) d();
            SubOrderItemFragment fragment = (SubOrderItemFragment) this;
            // The casts throw ClassCastException if d() or this has another type. getClass()
            // dereferences the injector.
            injector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones per call with a fragment-bound l_2, so inflated views see that context.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when there is no wrapper yet, or when h.b(contextWrapper) is this activity.
        I2.a_2.c(contextWrapper == null || h.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            SubOrderItemFragmentInjector injector = (SubOrderItemFragmentInjector) d();
            SubOrderItemFragment fragment = (SubOrderItemFragment) this;
            injector.getClass();
        }
    }
}
