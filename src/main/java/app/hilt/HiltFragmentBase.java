package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.LoadStateFragment;
import binding.LayoutBinding;
import checks.Conditions;
import components.ComponentContextWrapper;
import components.ComponentManager;
import hilt.fragment.ContextUtils;
import app.viewmodel.hilt.HiltViewModelFactories;
import generated.ComponentSource;
import app.viewmodel4.BaseViewModel;

/**
 * Fragment base that hands out a ComponentContextWrapper as its context and builds its
 * ComponentManager lazily, at most once per instance.
 */
public abstract class HiltFragmentBase<VB extends LayoutBinding, VM extends BaseViewModel> extends LoadStateFragment<VB, VM> implements ComponentSource {

    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injectionDone;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.contextInitialized = false;
        this.injectionDone = false;
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a finished
        // manager, and the recheck under the lock stops two threads from each building one.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generate();
    }
    
    @Override
    public final Context getContext() {
        // Null only before any attach. Once a Hilt context was seen, the saved wrapper is still
        // returned after the host context is gone.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }
    
    public final void ensureContext() {
        // Built only once, so every later attach reuses the first host's wrapper.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextUtils.isHiltContext(super.getContext());
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContext();
        // super.onAttach(context) also calls onAttach(Activity) when there is a host activity. The
        // flag keeps this step to one run per instance.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component and fragment types are checked.
            final HiltFragmentInjector injector = (HiltFragmentInjector) this.generatedComponent();
            final HiltFragment fragment = (HiltFragment) this;
            injector.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a ComponentContextWrapper as their context. A new
        // wrapper is made on each call.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper componentContext = this.componentContext;
        boolean b = true;
        // The wrapper is never rebuilt, so re-attaching to a different activity must fail here
        // rather than keep the old host.
        if (componentContext != null && ComponentManager.getActivity(componentContext) != activity) {
            b = false;
        }
        Conditions.checkArgument(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component and fragment types are checked.
            final HiltFragmentInjector injector = (HiltFragmentInjector) this.generatedComponent();
            final HiltFragment fragment = (HiltFragment) this;
            injector.getClass();
        }
    }
}
