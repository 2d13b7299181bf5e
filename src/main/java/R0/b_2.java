/*
 * Removes a posted Runnable from its Handler once the observed lifecycle reaches ON_DESTROY, then
 * unregisters itself so it acts at most once; every other event is ignored.
 */
package R0;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class b_2 implements LifecycleEventObserver {
    public final Handler r;
    public final Runnable s;

    public b_2(Handler r, Runnable s) {
        this.r = r;
        this.s = s;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.r.removeCallbacks(this.s);
            owner.getLifecycle().removeObserver(this);
        }
    }
}
