package noticedetail;

import P4.h;
import P4.l_2;

import app.ui.base2.ViewModelBindingFragment;
import androidx.databinding.core.ViewDataBinding;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Ties the fragment to its dependency component, with one context wrapper and one lazily built
 * component manager per instance.
 */
public abstract class NoticeDetailFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements R4.b_2 {
    public l_2 componentManager;

    /**
     * Volatile so that the double-checked creation in d() hands other threads a fully built
     * object.
     */
    public volatile h fragmentComponentManager;

    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached, unless disableGetContextFix was set when the wrapper was
        // created.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureViewComponentManager();
        return componentManager;
    }

    public final void ensureViewComponentManager() {
        if (componentManager == null) {
            componentManager = new l_2(super.getContext(), this);
            // Set once, from the base context, when the wrapper is first created; later context
            // changes leave it as it is.
            disableGetContextFix = l7.e_2.b(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // Lazily creates the component manager with double-checked locking.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new h(this);
                }
            }
        }
        return fragmentComponentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureViewComponentManager();
        // Both onAttach overloads share this flag, so the component is fetched at most once per
        // instance.
        if (!injected) {
            injected = true;
            // The fragment has no injected members; the component is only checked.
            NoticeDetailFragment_GeneratedInjector injector = (NoticeDetailFragment_GeneratedInjector) d();
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater on each call, so inflated views get it as
        // their context.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before ensureViewComponentManager, because afterwards componentManager is never
        // null and a first attach could not be told from a repeat.
        I2.a_2.c(
                componentManager == null
                        || h.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        if (!injected) {
            injected = true;
            // The fragment has no injected members; the component is only checked.
            NoticeDetailFragment_GeneratedInjector injector = (NoticeDetailFragment_GeneratedInjector) d();
            injector.getClass();
        }
    }
}
