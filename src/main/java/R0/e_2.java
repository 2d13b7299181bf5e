/*
 * On any lifecycle event asks f_2 to re-sync page fragment lifecycles with force false, so b does
 * nothing while the current item equals the last one it applied.
 */
package R0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class e_2 implements LifecycleEventObserver {
    public final f_2 r;
    public e_2(f_2 r) {
        this.r = r;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        this.r.b(false);
    }
}
