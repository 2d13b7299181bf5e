/*
 * Base activity that wires Hilt injection into its subclasses. A lazily built
 * ActivityComponentManager supplies the component, a context-available listener runs injection
 * once, and onCreate and onDestroy manage the SavedStateHandleHolder that belongs to that manager.
 * generatedComponent, the listener and onCreate all reach the manager through getComponentManager,
 * so they share one instance.
 */
package app.collect;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import launcher.base.BaseActivity;

import tw.com.cydatro.app.modules.shared.FragmentActivity;

public abstract class ComponentActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Set in onCreate and read in onDestroy; it stays null if onCreate never ran, which is why
     * onDestroy null-checks it.
     */
    public SavedStateHandleHolder creationExtrasHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the listener so injection happens at most once, even if a context becomes available
     * again.
     */
    public boolean injected = false;

    public ComponentActivityBase() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                // The casts require the component to implement HostInjector and the concrete
                // subclass to be a FragmentActivity; otherwise a ClassCastException is thrown when
                // the first context arrives.
                HostInjector injector = (HostInjector) generatedComponent();
                FragmentActivity activity = (FragmentActivity) this;
                injector.getClass();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so view models requested without an explicit
        // factory are created through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder creationExtrasHolderB = getComponentManager().getSavedStateHandleHolder();
        this.creationExtrasHolder = creationExtrasHolderB;
        // Extras are filled only while unset.
        if (creationExtrasHolderB.isInvalid()) {
            creationExtrasHolderB.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.creationExtrasHolder;
        if (creationExtrasHolder != null) {
            // Releases the held extras once the activity is destroyed.
            creationExtrasHolder.clear();
        }
    }
}
