/*
 * Fragment base that wires Hilt into a ViewModel binding fragment. It keeps a component context
 * wrapper, a lazily created FragmentComponentManager and a flag that makes the cast step run once.
 * Either onAttach overload creates the wrapper after super.onAttach. After that, getContext and
 * the inflater use the wrapper, and the default ViewModel factory is routed through Hilt.
 */
package app.setting;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel4.BaseViewModel;

import tw.com.cydatro.app.modules.member.setting.SettingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;

public abstract class SettingFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach or getContext call, and is then reused for the fragment's
     * lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * volatile is required by the double-checked lock in generatedComponent(). Without it, another
     * thread could see
     * a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When isFragmentGetContextFixDisabled reports true, getContext returns the wrapper even while
     * detached.
     */
    public boolean useInjectedContext = false;
    /**
     * The monitor for the double-checked creation in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the cast step runs only once.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only once. A later host change is caught by the check in the Activity
     * overload, not here.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.useInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the fix flag is set.
        if (super.getContext() == null && !this.useInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used first, with the base factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is set before the wrapper is
        // built.
        super.onAttach(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException if the component is not a SettingEntryPoint or this is not a
        // SettingFragment.
        SettingEntryPoint entryPoint = (SettingEntryPoint) generatedComponent();
        SettingFragment fragment = (SettingFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component context so that inflated views see it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Throws IllegalStateException if the fragment was earlier attached to a different
        // activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SettingEntryPoint entryPoint = (SettingEntryPoint) generatedComponent();
        SettingFragment fragment = (SettingFragment) this;
        entryPoint.getClass();
    }

    public SettingFragmentBase() {
    }
}
