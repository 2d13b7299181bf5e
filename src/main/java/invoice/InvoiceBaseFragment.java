/*
 * Hilt base for InvoiceFragment, built on the list binding fragment: it sends the fragment's
 * context, layout inflater and default view model factory through the fragment's Hilt component.
 * generatedComponent creates the component manager when it is first needed. The context wrapper is
 * created on the first attach, after super.onAttach has set the base context. Both onAttach
 * overloads check and set the same injected flag, so injection happens at most once per instance.
 */
package invoice;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

import app.ui.base2.ListBindingFragment;

import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.member.invoice.InvoiceFragment;

public abstract class InvoiceBaseFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends ListBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Set from the base context when the wrapper is made; while false, getContext returns null
     * once the fragment is detached instead of the old wrapper.
     */
    public boolean disableGetContextFix = false;
    /**
     * Volatile so that the double-checked creation below publishes a complete manager to every
     * thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Kept for the fragment's life after the first attach; onAttach(Activity) checks that it still
     * belongs to the attaching activity.
     */
    public ContextWrapper componentManager;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory supplies the view models it provides and falls back to the superclass
        // factory for the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The fragment component has to implement InvoiceFragment_GeneratedInjector; otherwise
            // this cast throws ClassCastException.
            InvoiceFragment_GeneratedInjector injector = (InvoiceFragment_GeneratedInjector) generatedComponent();
            // Only InvoiceFragment may extend this class; the cast throws for any other
            // subclass.
            InvoiceFragment fragment = (InvoiceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the wrapper context from the cloned inflater, and
        // through it the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its wrapper was built over.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InvoiceFragment_GeneratedInjector injector = (InvoiceFragment_GeneratedInjector) generatedComponent();
            InvoiceFragment fragment = (InvoiceFragment) this;
            injector.getClass();
        }
    }

    /**
     * Acts only while componentManager is null, so the wrapper and the flag stay as the first
     * attach set them.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
