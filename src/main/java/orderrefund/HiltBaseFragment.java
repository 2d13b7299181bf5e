package orderrefund;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.LoadStateFragment;
import app.viewmodel4.BaseViewModel;
import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment;

/**
 * Base for the refund fragment: it keeps one wrapped context and one component holder. onAttach
 * casts this to RefundFragment, so any other subclass throws ClassCastException when attached.
 */
public abstract class HiltBaseFragment<
        VB extends S.j_2,
        VM extends BaseViewModel>
        extends LoadStateFragment<VB, VM>
        implements R4.b_2 {

    public P4.l_2 hiltContext;
    public boolean contextReady = false;

    // --- Hilt injection internals ---
    public volatile P4.h componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {

        if (componentManager == null) {
            // Double-checked creation. The volatile read skips the lock once the holder exists,
            // and the second check stops two threads from each building one.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new P4.h(this);
                }
            }
        }
        return componentManager.d();
    }

    public final void ensureContextWrapper() {

        if (hiltContext == null) {

            // Calls super.getContext() because this class's getContext() calls back into this
            // method and would recurse while hiltContext is null.
            Context base = super.getContext();

            hiltContext =
                    new P4.l_2(base, this);

            contextReady =
                    l7.e_2.b(super.getContext());
        }
    }

    @Override
    public final Context getContext() {

        // Before attach, with no wrapper built yet, this answers null like a plain fragment. Once
        // the wrapper exists, it is returned even after the base context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {

        return O4.d_2.b(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        ensureContextWrapper();

        // Both onAttach overloads reach this step, and the flag makes the injection run once per
        // instance.
        if (!injected) {
            injected = true;
            RefundFragmentComponent component = (RefundFragmentComponent) d();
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

        return inflater.cloneInContext(
                new P4.l_2(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        // The wrapper keeps the first context, so reattaching to a different activity fails here.
        I2.a_2.c(
                hiltContext == null
                        || P4.h.b(hiltContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            RefundFragmentComponent component = (RefundFragmentComponent) d();
            RefundFragment fragment = (RefundFragment) this;
            // Null check on the injector; the injection itself does nothing here.
            component.getClass();
        }
    }
}
