/*
 * Forwards native session queries to a delegate held in an AtomicReference, answering with
 * NO_OP_SESSION or false while the reference is empty. The delegate is itself a
 * NativeSessionHolder, so a query passes down the chain until a holder with an empty reference
 * answers. Opening a session only logs and hands a deferred event to the registry given to the
 * constructor.
 */
package crashlytics.nativesession;

import app.support.ActivityClickListener;
import adapter.SocketAdapter;
import session.factory.DeferredOpenSessionEvent;
import app.util4.PickupItemBindingBase;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionHolder {
    // Returned while no native delegate is available.
    public static final NoOpNativeSession NO_OP_SESSION = new NoOpNativeSession();
    public final AtomicReference delegateRef = new AtomicReference(null);
    public final SocketAdapter deferredRegistry;

    public NativeSessionHolder(SocketAdapter socketAdapter) {
        this.deferredRegistry = socketAdapter;
        socketAdapter.register(new ActivityClickListener(28, this));
    }

    public final NoOpNativeSession getNativeSession(String sessionId) {
        // The reference is read once, so the null check and the forwarded call use the same
        // delegate even if another thread replaces it in between.
        NativeSessionHolder delegateHolder = (NativeSessionHolder) this.delegateRef.get();
        return delegateHolder == null ? NO_OP_SESSION : delegateHolder.getNativeSession(sessionId);
    }

    public final boolean isReady() {
        NativeSessionHolder delegateHolder = (NativeSessionHolder) this.delegateRef.get();
        return delegateHolder != null && delegateHolder.isReady();
    }

    public final boolean hasSession(String sessionId) {
        NativeSessionHolder delegateHolder = (NativeSessionHolder) this.delegateRef.get();
        return delegateHolder != null && delegateHolder.hasSession(sessionId);
    }

    public final void openNativeSession(String sessionId, long timestamp, PickupItemBindingBase executor) {
        String format = "Deferring native open session: " + sessionId;
        // The message is formatted even when verbose logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        this.deferredRegistry.register(new DeferredOpenSessionEvent(sessionId, timestamp, executor));
    }
}
