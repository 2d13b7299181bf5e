/*
 * Lifecycle observer that executes a binding's pending updates on each ON_START, holding the
 * binding weakly so the observer does not keep it reachable.
 */
package androidx.databinding.core;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public final class WeakLifecycleObserver implements LifecycleObserver {
    public final WeakReference reference;

    public WeakLifecycleObserver(ViewDataBinding viewDataBinding) {
        reference = new WeakReference(viewDataBinding);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        ViewDataBinding viewDataBinding = (ViewDataBinding) this.reference.get();
        // Null means the binding has been collected, and the event is then ignored.
        if (viewDataBinding != null) {
            viewDataBinding.executePendingBindings();
        }
    }
}
