/*
 * Sets up dependency injection for the launcher activity. One component manager, made on first
 * demand, owns the activity component and the saved-state holder. A context-available listener
 * injects on the first context. onCreate then gives the holder its creation extras, and onDestroy
 * clears it, so the holder is live only between those two calls.
 */
package animation;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import P6.HostInjector;

import launcher.base.BaseActivity;

import tw.com.cydatro.app.launcher.LauncherActivity;

/**
 * Hilt base of LauncherActivity: it builds the activity component lazily, runs injection once when
 * the context becomes available, and creates view models through the Hilt factory.
 */
public abstract class BaseAnimationActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the cast below, so any later context event skips the injection block.
     */
    public boolean injected = false;

    public BaseAnimationActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                HostInjector injector = (HostInjector) generatedComponent();
                // This cast throws ClassCastException if any class other than LauncherActivity
                // extends this base.
                LauncherActivity activity = (LauncherActivity) this;
                injector.getClass();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the manager is built even when this is first
        // reached from the context listener.
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field creates exactly one manager per activity.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory, and view models this activity creates through the
        // default path are built by the returned factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate dispatches the context-available event, so injection has already run when
        // the holder is fetched on the next line.
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        // Kept in a field so onDestroy can clear the same holder without asking the manager again.
        this.savedStateHandleHolder = holder;
        // Extras are filled only while unset.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate never reached the point of storing a holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
