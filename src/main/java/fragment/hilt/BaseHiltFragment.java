package fragment.hilt;

import P4.h;
import P4.l_2;

import S.j_2;

import app.ui.base2.ViewModelBindingFragment;

import app.viewmodel4.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that adds component lookup, a wrapped context and injection done once per
 * instance.
 */
public abstract class BaseHiltFragment<VB extends j_2, VM extends BaseViewModel> extends ViewModelBindingFragment<VB, VM> implements R4.b_2 {

    /**
     * volatile, so the double-checked creation in d() publishes a fully built instance to other
     * threads.
     */
    public volatile h componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    // Lazily get the outer context and wrap it
    public l_2 contextWrapper;
    public boolean contextInjected = false;

    /**
     * Builds the wrapper once. A later attach keeps the first wrapper, which onAttach(Activity)
     * checks.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            contextInjected = l7.e_2.b(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // The first check skips the lock once the manager exists. The second check inside the lock
        // stops two threads from each creating one.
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
        // Before attach this returns null, not an empty wrapper, unless contextInjected was set
        // earlier.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every ViewModel obtained without an explicit factory goes through this result.
        return O4.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
        // pass.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            FragmentInjector injector = (FragmentInjector) d();
            InjectedFragment fragment = (InjectedFragment) this;
            // The two casts fail fast with ClassCastException on a wrong component or subclass.
            // getClass() dereferences the injector.
            injector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new l_2 bound to this fragment. Inflated views get
        // that context, not the host's.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when no wrapper exists. On reattach, h.b(contextWrapper) must be
        // this same activity.
        I2.a_2.c(contextWrapper == null || h.b(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Resolves the generated injector for this fragment
            FragmentInjector injector = (FragmentInjector) d();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }
}
