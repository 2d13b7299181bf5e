/*
 * Fragment base that wires Hilt into a load-state fragment. On attach it wraps the host context in
 * a component context, and it creates the FragmentComponentManager lazily. getContext, the layout
 * inflater and the default ViewModel factory all go through the component. Both onAttach overloads
 * share the injected flag, so the cast step runs only in whichever overload comes first.
 */
package app.recipe;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.LoadStateFragment;
import app.viewmodel4.BaseViewModel;

import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentContext and then returned by getContext; it stays null until
     * the first attach or getContext call.
     */
    public ContextWrapper componentContext;
    /**
     * volatile is required by the double-checked lock in generatedComponent(). Without it, another
     * thread could see
     * a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    public boolean useInjectedContext = false;
    /**
     * A dedicated monitor for creating the manager, so the lock is not taken on this fragment.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so that later attaches skip the cast step.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Only the first call builds the wrapper, and later calls do nothing even if the host changed;
     * the Activity overload of onAttach checks for that case.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.useInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is detached unless the flag is set; otherwise it builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !this.useInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply ViewModels, with the base factory passed as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts throw if generatedComponent() does not return a
        // RecipeFragment_GeneratedInjector or this is not a
        // RecipeFragment. getClass() fails fast on null.
        RecipeFragment_GeneratedInjector listener = (RecipeFragment_GeneratedInjector) generatedComponent();
        RecipeFragment fragment = (RecipeFragment) this;
        listener.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component context, so views inflated for this fragment see
        // that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public RecipeFragmentBase() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // checkState throws IllegalStateException if an existing wrapper belongs to a different
        // activity, that is, when the fragment is reattached elsewhere.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        RecipeFragment_GeneratedInjector listener = (RecipeFragment_GeneratedInjector) generatedComponent();
        RecipeFragment fragment = (RecipeFragment) this;
        listener.getClass();
    }
}
