package app.savedstate;

import F0.h;

import app.modules.callbacks.LambdaDispatcher;

import z1.e_2;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {
    public boolean attached;
    public boolean restored;
    public boolean enabled;
    public Bundle restoredState;
    public final h owner;
    public final LambdaDispatcher registry;
    public final LinkedHashMap providers;
    public final e_2 savedStateProvider;

    public SavedStateAttacher(h owner, LambdaDispatcher registry) {
        this.owner = owner;
        this.registry = registry;
        savedStateProvider = new e_2();
        providers = new LinkedHashMap();
        // enabled starts true. attached and restored start false.
        enabled = true;
    }

    /**
     * May succeed once, and only while the owner is still INITIALIZED. A later state or a second
     * call throws IllegalStateException.
     */
    public final void attachToOwner() {
        LifecycleOwner owner = this.owner;
        if (this.owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // Runs before the observer is added and before attached is set. If it throws, attached
        // stays false and a retry is allowed.
        this.registry.invoke();
        owner.getLifecycle().addObserver(new IdNameable(0, this));
        this.attached = true;
    }
}
