package androidx.databinding.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

/**
 * Holds the binding weakly so the lifecycle does not keep it alive; on ON_START it calls
 * handleStart unless the binding was collected.
 */
public final class WeakLifecycleObserver implements LifecycleObserver {
    public final WeakReference reference;

    public WeakLifecycleObserver(LayoutBinding viewDataBinding) {
        reference = new WeakReference(viewDataBinding);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LayoutBinding viewDataBinding = (LayoutBinding) this.reference.get();
        if (viewDataBinding != null) {
            viewDataBinding.handleStart();
        }
    }
}
