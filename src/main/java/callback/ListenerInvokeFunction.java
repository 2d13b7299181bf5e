/*
 * Adapts a network observer's listener list to a Kotlin no-argument function, so the listeners can
 * be notified wherever a Function0 is expected. The kind value chooses between dispatching to the
 * listeners and a null-check pass.
 */
package callback;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver.Listener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerInvokeFunction implements Function0 {
    /**
     * Fixed at construction; only 0 triggers onNetworkAvailable, and every other value takes the
     * default branch.
     */
    public final int kind;
    public final NetworkObserver listeners;

    public ListenerInvokeFunction(NetworkObserver listenerList, int i) {
        this.kind = i;
        this.listeners = listenerList;
    }

    // Kind 0 dispatches to every listener; any other kind only null-checks them.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterator it = this.listeners.getListeners().iterator();
                while (it.hasNext()) {
                    ((Listener) it.next()).onNetworkAvailable();
                }
                return Unit.INSTANCE;
            default:
                // Throws ClassCastException if getListeners does not return an ArrayList.
                for (Listener listener : (ArrayList<Listener>) this.listeners.getListeners()) {
                    listener.getClass();
                }
                return Unit.INSTANCE;
        }
    }
}
