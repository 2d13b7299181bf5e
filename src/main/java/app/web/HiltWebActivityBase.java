package app.web;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.callback.ContextAvailableCallback;

import launcher.base.BaseActivity;

import tw.com.cydatro.app.modules.web.WebActivity;

/**
 * Base for WebActivity. The constructor casts this to WebActivity, so a different subclass fails
 * with ClassCastException as it is built.
 */
public abstract class HiltWebActivityBase extends BaseActivity implements R4.b_2 {
    public P4.j_2 retainedHolder;
    public volatile P4.b_2 cachedComponentManager;
    public final Object componentLock;
    public boolean injectionDone = false;

    /**
     * Double-checked lazy creation. The volatile field makes the manager visible to threads that
     * skip the lock, and only one is ever built.
     */
    public final P4.b_2 componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new P4.b_2(this);
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override
    public final Object d() {
        return this.componentManager().d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.H.getValue();
        return O4.d_2.a(this, factory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.retainedHolder = this.componentManager().b();
        // The holder is filled only while its field is null, so a holder that already has creation
        // extras keeps them.
        if (this.retainedHolder.a == null) {
            this.retainedHolder.a((MutableCreationExtras) this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        P4.j_2 holder = this.retainedHolder;
        if (holder != null) {
            // Clearing the field on destroy lets the next onCreate fill it again with current
            // creation extras.
            holder.a = null;
        }
    }

    public HiltWebActivityBase() {
        this.componentLock = new Object();
        // Registered in the constructor, before onCreate can run.
        ContextAvailableCallback callback = new ContextAvailableCallback((WebActivity) this, 3);
        this.m(callback);
    }
}
