package app.setting;

import I2.a_2;
import O4.d_2;
import P4.h;
import P4.l_2;
import R4.b_2;
import hilt.fragment.e_2;

import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel4.BaseViewModel;

import tw.com.cydatro.app.modules.member.setting.SettingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class SettingFragmentBase<VB extends S.j_2, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements b_2 {
    public l_2 componentContext;
    /**
     * volatile is required by the double-checked lock in d(). Without it, another thread could see
     * a partly built manager.
     */
    public volatile h componentManager;
    public boolean useInjectedContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once. useInjectedContext is captured from the base context at that
     * moment.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new l_2(context, this);
            this.useInjectedContext = e_2.b(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless useInjectedContext
        // was set.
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
        // Guards against running the setup twice when both onAttach overloads fire.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException on a wrong type, and getClass() throws on a null entry point.
        SettingEntryPoint entryPoint = (SettingEntryPoint) d();
        SettingFragment fragment = (SettingFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the wrapped context.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContextWrapper = this.componentContext;
        // Passes on first attach, or when h.b of the existing wrapper is the same activity
        // instance.
        a_2.c(componentContextWrapper == null || h.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SettingEntryPoint entryPoint = (SettingEntryPoint) d();
        SettingFragment fragment = (SettingFragment) this;
        entryPoint.getClass();
    }

    public SettingFragmentBase() {
    }
}
