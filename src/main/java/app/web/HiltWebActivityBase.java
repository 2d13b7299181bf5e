/*
 * Gives WebActivity a Hilt activity component. The ActivityComponentManager is created once on
 * first use, the constructor registers a context-available listener that injects the activity
 * through HostInjector, and onCreate and onDestroy set up and clear the SavedStateHandleHolder
 * that the manager supplies.
 */
package app.web;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import launcher.base.BaseActivity;

import tw.com.cydatro.app.modules.web.WebActivity;

public abstract class HiltWebActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder retainedHolder;
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock;
    /**
     * Set before injectWebActivity is called, so the listener injects at most once even if the
     * context becomes available again.
     */
    public boolean injectionDone = false;

    public final ActivityComponentManager componentManager() {
        // Lazy creation with double-checked locking; the volatile field makes the published
        // manager visible across threads.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.retainedHolder = this.componentManager().getSavedStateHandleHolder();
        // The holder is filled only while it is invalid, so a holder that already has creation
        // extras keeps them.
        if (this.retainedHolder.isInvalid()) {
            this.retainedHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // retainedHolder is null if onCreate never reached its assignment, hence the null check
        // before clear.
        SavedStateHandleHolder holder = this.retainedHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public HiltWebActivityBase() {
        // Assigned first in the constructor, before the listener that can reach componentManager()
        // is registered.
        this.componentLock = new Object();
        // The listener runs when the activity's context becomes available; it casts the component
        // to HostInjector and this to WebActivity, so any other subclass fails here with
        // ClassCastException.
        OnContextAvailableListener callback = context -> {
            if (!this.injectionDone) {
                this.injectionDone = true;
                HostInjector injector = (HostInjector) this.generatedComponent();
                WebActivity activity = (WebActivity) this;
                injector.injectWebActivity(activity);
            }
        };
        this.addOnContextAvailableListener(callback);
    }
}
