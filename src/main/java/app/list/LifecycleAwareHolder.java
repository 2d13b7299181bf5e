package app.list;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.a0_2;

public abstract class LifecycleAwareHolder extends a0_2 implements LifecycleEventObserver {

    /**
     * Empty body, so every event is ignored unless a subclass overrides it.
     */
    @Override
    public void f(LifecycleOwner owner, Lifecycle.Event event) {
    }
}
