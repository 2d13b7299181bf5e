/*
 * Adds Hilt wiring to the exhibition detail fragment on top of ListBindingFragment. On attach it
 * wraps the host context through FragmentComponentManager, then fetches the fragment component
 * once and marks the fragment injected. getContext, the layout inflater and the default ViewModel
 * factory all go through that same wrapper or component. The component manager is created lazily
 * on first use and shared by every later call.
 */
package exhibition;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

import app.ui.base2.ListBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.explore.exhibition.detail.ExhibitionDetailFragment;

public abstract class ExhibitionDetailFragmentBase<VB extends ViewDataBinding, VM extends app.viewmodel4.BaseViewModel>
        extends ListBindingFragment<VB, VM>  implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context and reused afterwards; nothing here clears it, so a later
     * attach keeps the first wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built. When true, getContext keeps returning
     * the wrapper even after the fragment has lost its host.
     */
    public boolean disableGetContext;
    /**
     * volatile so that the unlocked null check in generatedComponent only ever sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Makes the component fetch happen only on the first attach, whichever onAttach overload runs
     * first.
     */
    public boolean injected;

    public ExhibitionDetailFragmentBase() {
        super();
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach this returns null, unless the fix flag was disabled, in
        // which case the earlier wrapper is still handed out.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        // The null guard makes this idempotent, since both onAttach overloads and getContext call
        // it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Object obj = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper for the old one, so
        // the check fails when the wrapper's activity is not the new one.
        Preconditions.checkState(obj == null || FragmentComponentManager.findActivity((Context) obj) == ((Context) activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ExhibitionDetailFragmentInjector injector = (ExhibitionDetailFragmentInjector) this.generatedComponent();
            ExhibitionDetailFragment fragment = (ExhibitionDetailFragment) this;
            // getClass only forces a null check on the component; no members of the fragment are
            // assigned here.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ExhibitionDetailFragmentInjector injector = (ExhibitionDetailFragmentInjector) this.generatedComponent();
            ExhibitionDetailFragment fragment = (ExhibitionDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Second check under the lock, so that two threads racing past the first check cannot
            // each build a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater gives views inflated for this fragment a context tied to the
        // fragment's component.
        return layoutInflater.cloneInContext((Context) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @androidx.annotation.NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so that ViewModels requested through it can be supplied by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
