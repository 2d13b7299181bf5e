package R0;

import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class a_2 implements LifecycleEventObserver {
    public final g_2 s;
    public final h r;

    public a_2(g_2 s, h r) {
        this.s = s;
        this.r = r;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        g_2 adapter = this.s;
        // Does nothing while adapter.s.isStateSaved() is true. After that it detaches itself, and
        // calls k only if the item view is attached to a window.
        if (!adapter.s.isStateSaved()) {
            owner.getLifecycle().removeObserver(this);
            h holder = this.r;
            if (((FrameLayout)holder.itemView).isAttachedToWindow()) {
                adapter.k(holder);
            }
        }
    }
}
