/*
 * Hilt wiring for a fragment that is cast to FailFragment: it wraps the fragment's context and
 * layout inflater in Hilt context wrappers, routes ViewModel creation through Hilt's default
 * factory, and builds the fragment component lazily. componentManager is the shared context
 * wrapper, created on first need by initComponentManager from either onAttach overload or from
 * getContext. componentHolder holds the component manager and is guarded by lock. Both onAttach
 * overloads use injectedFlag, so the component lookup runs only on the first attach. The Activity
 * overload also checks that any later attach targets the same activity.
 */
package app.cart.fail;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

import app.ui.base2.ViewModelBindingFragment;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.cart.fail.FailFragment;

public abstract class FailFragmentBase <VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Context wrapper that getContext returns; it stays null until initComponentManager first runs
     * and is never reset here.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentHolder;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first base
     * context. When true, getContext goes on to initComponentManager instead of returning null for
     * a missing base context.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Set before the component lookup in either onAttach overload, so a later attach through
     * either overload skips the lookup.
     */
    public boolean injectedFlag = false;
    
    /**
     * Acts only while componentManager is null, so both the wrapper and the flag are taken from
     * the base context of the first call that gets here.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentHolder is volatile and rechecked under lock, so only
        // one FragmentComponentManager is ever created.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null unless the flag was set earlier; on a first call
        // the flag is still false, so a detached fragment gets null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt's getFragmentFactory and returns the
        // factory Hilt builds around it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Injection runs only once per fragment instance.
        if (!injectedFlag) {
            injectedFlag = true;
            // Throws ClassCastException if the component does not implement
            // FailFragmentBase_GeneratedInjector; the next cast likewise requires this instance to
            // be a FailFragment.
            FailFragmentBase_GeneratedInjector injector = (FailFragmentBase_GeneratedInjector) generatedComponent();
            FailFragment injectedFragment = (FailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the base inflater over a Hilt context wrapper, so views inflated for this
        // fragment see the component context rather than the plain one.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentManager;
        // If an earlier attach already built a wrapper, that wrapper's activity must be this
        // activity. Otherwise checkState throws with the given message before anything is
        // re-initialised.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            FailFragmentBase_GeneratedInjector injector = (FailFragmentBase_GeneratedInjector) generatedComponent();
            FailFragment injectedFragment = (FailFragment) this;
            injector.getClass();
        }
    }
}
