/*
 * Runs a pass over a network observer's listeners as a Runnable, so it can be posted to a handler
 * or an executor. The kind passed to the constructor picks which pass runs.
 */
package callback;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver.Listener;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerInvokeRunnable implements Runnable {
    public final int kind;
    public final NetworkObserver listeners;

    public ListenerInvokeRunnable(NetworkObserver listenerList, int i) {
        this.kind = i;
        this.listeners = listenerList;
    }

    // Kind 0 dispatches to every listener; any other kind only null-checks them.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Iterator it = this.listeners.getListeners().iterator();
                // Each listener is notified on the thread that runs this Runnable, in the list's
                // iteration order.
                while (it.hasNext()) {
                    ((Listener) it.next()).onNetworkAvailable();
                }
                return;
            default:
                // The cast fails with ClassCastException unless the list is an ArrayList.
                for (Listener listener : (ArrayList<Listener>) this.listeners.getListeners()) {
                    listener.getClass();
                }
                return;
        }
    }
}
