/*
 * Binds a product-detail list fragment to Hilt. A lazily created FragmentComponentManager, built
 * once under a lock, supplies the component. A ContextWrapper built on first attach replaces the
 * fragment's context and inflater context. Hilt's fragment factory sits in front of the inherited
 * ViewModel factory. Either onAttach overload builds the wrapper before the single guarded
 * injector lookup. The Activity version additionally throws if the fragment is re-attached to
 * another activity. getContext yields null only while no base context exists and the fix flag is
 * false.
 */
package app.productdetail;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.viewmodel4.BaseViewModel;
import app.ui.base2.ListBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.product.detail.DetailFragment;
import androidx.databinding.ViewDataBinding;

public abstract class HiltDetailFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ListBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; true lets getContext return the
     * wrapper after the base context is cleared.
     */
    public boolean contextAvailable = false;
    /**
     * Flipped before the lookup in either onAttach, so a second attach of any kind skips
     * injection.
     */
    public boolean injected = false;

    /**
     * Volatile pairs with the lock below to make the lazy creation in generatedComponent
     * thread-safe.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    public HiltDetailFragment() { }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids synchronising on every call; the locked re-check keeps a
        // second thread from replacing a manager just created.
        if (componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // If both the base context is null and the flag is false, no wrapper is built and null is
        // returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once; a changed base context later does not replace it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Looks up the generated injector once; getClass() only null-checks it.
            DetailFragmentInjector injector = (DetailFragmentInjector) generatedComponent();
            DetailFragment fragment = (DetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes inflated views resolve their context through Hilt's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before init so it shows whether a previous attach already built the wrapper.
        ContextWrapper contextWrapper = componentContext;
        // Passes only on a first attach, or when FragmentComponentManager.b on the existing wrapper
        // returns this same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            DetailFragmentInjector injector = (DetailFragmentInjector) generatedComponent();
            DetailFragment fragment = (DetailFragment) this;
            injector.getClass();
        }
    }
}
