/*
 * Lets a data-binding fragment take part in Hilt injection. On attach it wraps the host context in
 * a fragment-bound wrapper, creates the FragmentComponentManager under a double-checked lock, and
 * casts the resulting component to this fragment's injector at most once. getContext then returns
 * the wrapper, view inflation is cloned into a fragment-bound context, and view models come from
 * Hilt's fragment factory.
 */
package fragment.hilt;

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

public abstract class BaseHiltFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the double-checked creation in generatedComponent() publishes a fully built
     * instance to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation; later calls read the volatile field without locking.
     */
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    // Lazily get the outer context and wrap it
    public ContextWrapper contextWrapper;
    /**
     * Read by getContext: when true, getContext keeps returning the wrapper even after
     * super.getContext() has become null.
     */
    public boolean contextInjected = false;

    public final void initContextWrapper() {
        // Created once and then kept, so the wrapper stays bound to the first host context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Before attach, or after detach with contextInjected false, there is no host context to
        // wrap, so null is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds the view models it knows about and hands the rest to the
        // superclass factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, super.onAttach(context) first reaches onAttach(Activity) below,
        // which wraps and injects; the null check and the flag then make this repeat do nothing.
        super.onAttach(context);
        initContextWrapper();
        if (!fragmentInjected) {
            // Set before the casts, so injection is tried at most once per instance even if a cast
            // throws.
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            InvoiceFragment2_GeneratedInjector injector = (InvoiceFragment2_GeneratedInjector) generatedComponent();
            InvoiceFragment2 fragment = (InvoiceFragment2) this;
            injector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new FragmentContextWrapper bound to this fragment.
        // Inflated views get
        // that context, not the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when no wrapper exists. On reattach,
        // FragmentComponentManager.findActivity(contextWrapper) must be
        // this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            InvoiceFragment2_GeneratedInjector injector = (InvoiceFragment2_GeneratedInjector) generatedComponent();
            InvoiceFragment2 fragment = (InvoiceFragment2) this;
            injector.getClass();
        }
    }
}
