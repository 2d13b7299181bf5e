/*
 * Adds Hilt wiring to a LoadStateFragment. A lazily built FragmentComponentManager provides the
 * generated component, and a ContextWrapper around the host context replaces what getContext
 * returns and what the layout inflater uses. Both onAttach overloads build the wrapper and run
 * injection once, casting the component to RefundFragmentComponent and this to RefundFragment, so
 * attaching any other subclass fails with a ClassCastException. The view-model factory goes
 * through Hilt's fragment factory, with the superclass factory as its delegate.
 */
package orderrefund;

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

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.LoadStateFragment;
import app.viewmodel4.BaseViewModel;
import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment;
import androidx.databinding.ViewDataBinding;

public abstract class HiltBaseFragment<
        VB extends ViewDataBinding,
        VM extends BaseViewModel>
        extends LoadStateFragment<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Built once, on the first attach or getContext with a host context, then reused; it is never
     * rebuilt.
     */
    public ContextWrapper hiltContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled: when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextReady = false;

    // --- Hilt injection internals ---
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads so injection runs only on the first attach, whichever
     * overload comes first.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: volatile makes the unlocked read see a fully built manager, and
        // the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {

        if (hiltContext == null) {

            Context base = super.getContext();

            hiltContext =
                    FragmentComponentManager.createContextWrapper(base, this);

            contextReady =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {

        // With no host context and the fix enabled, it returns null rather than wrapping a null
        // base.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {

        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            RefundFragmentComponent component = (RefundFragmentComponent) generatedComponent();
            RefundFragment fragment = (RefundFragment) this;
            // Null check on the injector; the injection itself does nothing here.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {

        LayoutInflater inflater =
                super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned with its own wrapper, so the views this fragment inflates get a
        // context tied to its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        // A retained fragment reattached to another activity fails here, because the existing
        // wrapper would still point at the old activity.
        Preconditions.checkState(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            RefundFragmentComponent component = (RefundFragmentComponent) generatedComponent();
            RefundFragment fragment = (RefundFragment) this;
            // Null check on the injector; the injection itself does nothing here.
            component.getClass();
        }
    }
}
