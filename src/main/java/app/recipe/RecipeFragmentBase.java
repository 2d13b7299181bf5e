package app.recipe;

import I2.a_2;
import O4.d_2;
import P4.h;
import P4.l_2;
import R4.b_2;
import hilt.fragment.e_2;

import app.ui.base2.LoadStateFragment;
import app.viewmodel4.BaseViewModel;

import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that wraps its context and layout inflater. Setup after attach runs once per
 * instance.
 */
public abstract class RecipeFragmentBase<VB extends S.j_2, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements b_2 {
    public l_2 componentContext;
    /**
     * volatile is required by the double-checked lock in d(). Without it, another thread could see
     * a partly built manager.
     */
    public volatile h componentManager;
    public boolean useInjectedContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new h(this);
                }
            }
        }
        return this.componentManager.d();
    }

    /**
     * The wrapper is created once, and useInjectedContext is fixed from the base context at that
     * moment.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new l_2(context, this);
            this.useInjectedContext = e_2.b(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless useInjectedContext was set. Otherwise it always
        // returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.useInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads can run for one attach, and this flag keeps the setup to a
        // single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts throw if d() does not return a ConfirmListener or this is not a
        // RecipeFragment. getClass() fails fast on null.
        ConfirmListener listener = (ConfirmListener) d();
        RecipeFragment fragment = (RecipeFragment) this;
        listener.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the wrapped context.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public RecipeFragmentBase() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContextWrapper = this.componentContext;
        // Passes on first attach (no wrapper yet) or when h.b of the earlier wrapper is this same
        // activity instance.
        a_2.c(componentContextWrapper == null || h.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ConfirmListener listener = (ConfirmListener) d();
        RecipeFragment fragment = (RecipeFragment) this;
        listener.getClass();
    }
}
