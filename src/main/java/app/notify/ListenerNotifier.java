/*
 * Runnable that delivers one float value to every listener registered with the owner's callbacks
 * object. The kind chosen at construction picks the listener method, c or g, and each is called
 * with the callbacks' instance and the value.
 */
package app.notify;

import java.util.Iterator;

public final class ListenerNotifier implements Runnable {
    /**
     * 0 selects c; every other number, for example 1 or -1, selects g.
     */
    public final int kind;
    public final i4.j_2 owner;
    public final float value;

    public ListenerNotifier(i4.j_2 listenerOwner, float value, int kind) {
        this.kind = kind;
        this.owner = listenerOwner;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                i4.i_2 callbacks = this.owner.a;
                // Throws ClassCastException if owner.a is not an m4.g_2; listeners are called in
                // iterator order.
                Iterator<j4.a_2> iterator = ((m4.g_2) callbacks).getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().c(((m4.g_2) callbacks).getInstance(), this.value);
                }
                return;
            }
            default: {
                i4.i_2 callbacks = this.owner.a;
                Iterator<j4.a_2> iterator = ((m4.g_2) callbacks).getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().g(((m4.g_2) callbacks).getInstance(), this.value);
                }
                return;
            }
        }
    }
}
