/*
 * Base fragment that connects the notice-detail screen to Hilt dependency injection on top of
 * ViewModelBindingFragment. Attaching builds a context wrapper bound to this fragment, creates the
 * fragment component manager lazily, and looks up the component once, guarded by the injected
 * flag. That wrapper is what getContext returns and what onGetLayoutInflater clones into, so
 * callers and inflated views reach the fragment's component. The view model factory is wrapped so
 * that Hilt can supply view models. The wrapper, and the flag read with it, are set once and kept
 * for the fragment's lifetime.
 */
package noticedetail;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.ViewModelBindingFragment;
import androidx.databinding.ViewDataBinding;
import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class NoticeDetailFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper returned by getContext; it stays null until ensureViewComponentManager first runs
     * and is never replaced afterwards.
     */
    public ContextWrapper componentManager;

    /**
     * Volatile so that the double-checked creation in generatedComponent() hands other threads a
     * fully built
     * object.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * Taken from the host context when the wrapper is built; when true, getContext still returns
     * the wrapper after the host context is gone.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    /**
     * The first onAttach overload to run sets this, so the component lookup runs only once per
     * instance even if both overloads fire for one attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // While detached this returns null, as a plain Fragment does, unless the host context
        // turned that behavior off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureViewComponentManager();
        return componentManager;
    }

    /**
     * Only the first call builds the wrapper; any later call, including one after a reattach,
     * leaves the original in place.
     */
    public final void ensureViewComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureViewComponentManager();
        if (!injected) {
            injected = true;
            // The fragment has no injected members; the component is only checked.
            NoticeDetailFragment_GeneratedInjector injector = (NoticeDetailFragment_GeneratedInjector) generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context bound to this fragment and can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This check precedes ensureViewComponentManager, so the first attach always passes;
        // attaching later to another activity throws IllegalStateException.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        if (!injected) {
            injected = true;
            // The fragment has no injected members; the component is only checked.
            NoticeDetailFragment_GeneratedInjector injector = (NoticeDetailFragment_GeneratedInjector) generatedComponent();
            injector.getClass();
        }
    }
}
