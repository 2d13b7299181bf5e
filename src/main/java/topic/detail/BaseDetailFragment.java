package topic.detail;

import P4.h;
import P4.l_2;

import S.j_2;

import app.ui.base2.ListBindingFragment;

import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import tw.com.cydatro.app.modules.topic.detail.DetailFragment;

/**
 * Base for DetailFragment that adds component lookup, a wrapped context and a single injection
 * pass.
 */
public abstract class BaseDetailFragment<VB extends j_2, VM extends BaseViewModel> extends ListBindingFragment<VB, VM> implements R4.b_2 {

    /**
     * volatile, so the double-checked creation in d() publishes a complete manager to threads that
     * skip the lock.
     */
    public volatile h componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    // Lazily get the outer context and wrap it
    public l_2 contextWrapper;
    public boolean contextInjected = false;

    /**
     * Runs its body only once. Later attaches keep this wrapper, which onAttach(Activity) checks
     * against the activity.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            contextInjected = l7.e_2.b(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // The outer test avoids the lock on later calls. The inner test keeps two racing threads
        // from creating separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h(this);
                }
            }
        }
        return componentManager.d();
    }
    @Override
    public final Context getContext() {
        // Before attach this returns null unless contextInjected was set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory pass through this wrapper.
        return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads may run for one attach, so injection is limited to the first.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            DetailFragmentInjector injector = (DetailFragmentInjector) d();
            DetailFragment fragment = (DetailFragment) this;
            // Wrong types fail here with ClassCastException. getClass() dereferences the injector.
            injector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh clone per call, so inflated views use the fragment-bound l_2.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on first attach, or when h.b(contextWrapper) is this same activity.
        I2.a_2.c(contextWrapper == null || h.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            DetailFragmentInjector injector = (DetailFragmentInjector) d();
            DetailFragment fragment = (DetailFragment) this;
            injector.getClass();
        }
    }
}
