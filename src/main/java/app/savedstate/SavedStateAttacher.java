/*
 * Attaches saved-state handling to a SavedStateRegistryOwner. attachToOwner may run only once and
 * only while the owner's lifecycle is still INITIALIZED. It then invokes the LambdaDispatcher and
 * registers a lifecycle observer. That observer sets enabled to true on ON_START and false on
 * ON_STOP, and ignores other events.
 */
package app.savedstate;

import app.modules.callbacks.LambdaDispatcher;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {
    public boolean attached;
    public boolean restored;
    public boolean enabled;
    public Bundle restoredState;
    public final SavedStateRegistryOwner owner;
    public final LambdaDispatcher registry;
    public final LinkedHashMap providers;
    public final Object savedStateProvider;

    public SavedStateAttacher(SavedStateRegistryOwner owner, LambdaDispatcher registry) {
        this.owner = owner;
        this.registry = registry;
        savedStateProvider = new Object();
        providers = new LinkedHashMap();
        // enabled is true from construction, before any lifecycle event has been delivered.
        enabled = true;
    }

    public final void attachToOwner() {
        LifecycleOwner owner = this.owner;
        // Any state past INITIALIZED, even CREATED, throws here before anything is changed.
        if (this.owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // attached is set only at the end, so a second successful call is rejected here.
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // Runs before the observer is added; if it throws, attached stays false and no observer is
        // registered.
        this.registry.invoke();
        // Saving is allowed from ON_START until ON_STOP.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                enabled = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                enabled = false;
            }
        });
        this.attached = true;
    }
}
