/*
 * Base for NoticeListFragment that ties it to a Hilt fragment component. initContextWrapper builds
 * one context wrapper from the host context; getContext and both onAttach overloads share it.
 * onGetLayoutInflater wraps a fresh inflater on each call. generatedComponent creates its manager
 * lazily under componentLock. Whichever onAttach runs first casts that component to
 * NoticeListFragment_GeneratedInjector, and fragmentInjected stops the other overload from
 * repeating it. ViewModels come from Hilt's fragment factory, which wraps the superclass's
 * factory.
 */
package app.notice;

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

import tw.com.cydatro.app.modules.notice.list.NoticeListFragment;

/**
 * Base for NoticeListFragment that adds component lookup, a wrapped context and a single injection
 * pass.
 */
public abstract class NoticeListFragmentBase<VB extends ViewDataBinding, VM extends BaseViewModel> extends ListBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the double-checked creation in generatedComponent() publishes a complete manager
     * to threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the creation of componentManager, so concurrent callers build only one manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the cast, so a second onAttach overload on the same instance skips it.
     */
    public boolean fragmentInjected = false;

    // Lazily get the outer context and wrap it
    public ContextWrapper contextWrapper;
    /**
     * True only when the FragmentGetContextFix flag is disabled. getContext then keeps returning
     * the wrapper after the host context is gone.
     */
    public boolean contextInjected = false;

    /**
     * Builds the wrapper only once, so a later attach reuses it rather than rewrapping.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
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
        // Before the first attach the wrapper does not exist, so null is returned. After detach
        // the wrapper survives only when contextInjected is set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            NoticeListFragment_GeneratedInjector injector = (NoticeListFragment_GeneratedInjector) generatedComponent();
            NoticeListFragment fragment = (NoticeListFragment) this;
            injector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh clone per call, so inflated views use the fragment-bound FragmentContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // A fragment re-attached to another activity would keep a wrapper of the old one, so that
        // case throws IllegalStateException.
        super.onAttach(activity);
        // Holds on first attach, or when FragmentComponentManager.findActivity(contextWrapper) is
        // this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            NoticeListFragment_GeneratedInjector injector = (NoticeListFragment_GeneratedInjector) generatedComponent();
            NoticeListFragment fragment = (NoticeListFragment) this;
            injector.getClass();
        }
    }
}
