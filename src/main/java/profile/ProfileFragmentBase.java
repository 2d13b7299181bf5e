/*
 * Adds Hilt wiring to the profile fragment on top of ListBindingFragment. Attaching wraps the host
 * context and fetches the fragment component a single time. getContext, the inflater and the
 * default ViewModel factory all reuse that wrapper or component. The component manager is created
 * on first use under a lock and then shared.
 */
package profile;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.ListBindingFragment;

import androidx.databinding.ViewDataBinding;

import tw.com.cydatro.app.modules.member.profile.ProfileFragment;

public abstract class ProfileFragmentBase<VB extends ViewDataBinding, VM extends app.viewmodel4.BaseViewModel>
        extends ListBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once from the host context; nothing here resets it, so the first wrapper survives
     * later attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the fragment has lost its host.
     */
    public boolean disableGetContext;
    /**
     * volatile so that the lock-free read in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Stops a second component fetch when both onAttach overloads run or the fragment is attached
     * again.
     */
    public boolean injected;

    public ProfileFragmentBase() {
        super();
        disableGetContext = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
        // With no host, the result is null unless the fix flag was disabled, in which case the old
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        // Guarded by null, so repeated calls from getContext and onAttach build the wrapper only
        // once.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Object obj = contextWrapper;
        // Fails when a retained fragment is attached to an activity other than the one its
        // existing wrapper belongs to.
        Preconditions.checkState(obj == null || FragmentComponentManager.findActivity((Context) obj) == ((Context) activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            // getClass serves only as a null check on the component; no fields of the fragment are
            // set here.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The re-check inside the lock keeps two racing threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater gives inflated views a context tied to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply ViewModels by wrapping the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
