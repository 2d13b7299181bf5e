package app.productdetail;

import app.viewmodel4.BaseViewModel;
import app.ui.base2.ListBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.product.detail.DetailFragment;

/**
 * Base for DetailFragment that wraps its context and looks up its injector once per instance, on
 * the first attach.
 */
public abstract class HiltDetailFragment<VB extends S.j_2, VM extends BaseViewModel> extends ListBindingFragment<VB, VM> implements R4.b_2 {
    public boolean contextAvailable = false;
    public boolean injected = false;

    public volatile P4.h componentManager;
    public final Object componentLock = new Object();
    public P4.l_2 componentContext;

    public HiltDetailFragment() { }

    @Override
    public final Object d() {
        // Double-checked lazy creation. The volatile field plus the lock guarantee a single
        // componentManager, visible fully built to readers outside the lock.
        if (componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new P4.h(this);
                }
            }
        }
        return componentManager.d();
    }
    
    @Override
    public final Context getContext() {
        // Returns null only before any context exists. Otherwise it always returns
        // componentContext, never the base context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Builds the wrapper once. Later calls keep that first wrapper.
        if (componentContext == null) {
            componentContext = new P4.l_2(super.getContext(), this);
            contextAvailable = l7.e_2.b(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Looks up the generated injector once; getClass() only null-checks it.
            DetailFragmentInjector injector = (DetailFragmentInjector) d();
            DetailFragment fragment = (DetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a fresh wrapper, so views inflated here get this
        // fragment's wrapper as their context.
        return inflater.cloneInContext(new P4.l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        P4.l_2 contextWrapper = componentContext;
        // Passes only on a first attach, or when P4.h.b on the existing wrapper returns this same
        // activity.
        I2.a_2.c(contextWrapper == null || P4.h.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The shared injected flag limits the injector lookup to once across both onAttach
        // overloads.
        if (!injected) {
            injected = true;
            DetailFragmentInjector injector = (DetailFragmentInjector) d();
            DetailFragment fragment = (DetailFragment) this;
            injector.getClass();
        }
    }
}
