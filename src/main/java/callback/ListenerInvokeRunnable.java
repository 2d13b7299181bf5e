package callback;

import common.EmojiMetadataRepo;

import app.youtube.Listener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runnable twin of ListenerInvokeFunction, with the same kinds and behaviour.
 */
public final class ListenerInvokeRunnable implements Runnable {
    public final int kind;
    public final EmojiMetadataRepo listeners;

    public ListenerInvokeRunnable(EmojiMetadataRepo listenerList, int i) {
        this.kind = i;
        this.listeners = listenerList;
    }

    // Kind 0 dispatches to every listener; any other kind only null-checks them.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Changing the list from inside dispatch() makes the ArrayList iterator throw
                // ConcurrentModificationException.
                Iterator it = this.listeners.items.iterator();
                while (it.hasNext()) {
                    ((Listener) it.next()).dispatch();
                }
                return;
            default:
                for (Listener listener : (ArrayList<Listener>) this.listeners.items) {
                    // A null entry throws NullPointerException here.
                    listener.getClass();
                }
                return;
        }
    }
}
