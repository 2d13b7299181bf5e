/*
 * Fragment base that connects a data-binding ViewModel fragment to Hilt. It wraps the host context
 * in a Hilt context wrapper, builds a FragmentComponentManager lazily, injects the fragment once
 * on attach, and routes ViewModel creation through Hilt's default factories. Control runs from
 * onAttach to initComponentManager, which creates the wrapper, and then to generatedComponent for
 * injection. getContext and onGetLayoutInflater hand out wrapped contexts so that lookups and
 * inflated views reach the component.
 */
package app.valsavia;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel4.BaseViewModel;

import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment;
import androidx.databinding.ViewDataBinding;

public abstract class HiltFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel>
    extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Hilt-aware wrapper around the real context, created once in initComponentManager and
     * returned by getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the real context is gone.
     */
    public boolean contextCreated = false;
    public final Object componentLock = new Object();
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Keeps injection to one run across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        // Created only once; later calls keep the first wrapper even if the base context changes.
        if (componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no real context and the flag unset this returns null, as a plain fragment does
        // before attach.
        if (super.getContext() == null && !contextCreated) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply injected ViewModels and fall back to it
        // otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A repeat attach is allowed only to the activity the wrapper was built for; a different
        // activity fails checkState.
        boolean z = componentManager == null ||
            FragmentComponentManager.findActivity(componentManager) == activity;
        Preconditions.checkState(z,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");

        initComponentManager();
        // The flag is set before injecting. The casts assume the component implements
        // FragmentInjector and this is a ValsaViaFragment, so any other subclass fails with
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                .injectValsaViaFragment((ValsaViaFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentManager();
        // In AndroidX, super.onAttach(Context) calls onAttach(Activity) when there is a host
        // activity, so injection may already have run there; the flag stops a second injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                .injectValsaViaFragment((ValsaViaFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper context so views inflated for this fragment can
        // reach the Hilt component.
        return onGetLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
