/*
 * Runnable that removes the entry keyed by callbackId from the owning ValueBridge's pendingTasks
 * map; the error flag passed in is never stored.
 */
package app.notify;

public final class RemoveTask implements Runnable {
    public final ValueBridge owner;
    public final long value;

    public RemoveTask(ValueBridge valueBridge, long callbackId, boolean error) {
        this.owner = valueBridge;
        this.value = callbackId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.owner.pendingTasks.remove(Long.valueOf(this.value)) != null) {
            throw new ClassCastException();
        }
    }
}
