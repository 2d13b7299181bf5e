package app.collect;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import launcher.base.BaseActivity;

import tw.com.cydatro.app.modules.shared.FragmentActivity;

public abstract class ComponentActivityBase extends BaseActivity implements R4.b_2 {
    public P4.j_2 creationExtrasHolder;
    public volatile P4.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registration happens in the constructor, before any lifecycle callback runs.
     */
    public ComponentActivityBase() {
        m(new P6.a_2((FragmentActivity) this, 1));
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    /**
     * Double-checked locking on the volatile field creates exactly one P4.b_2 per activity.
     */
    public final P4.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P4.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O4.d_2.a(this, (ViewModelProvider.Factory) H.getValue());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P4.j_2 creationExtrasHolderB = getComponentManager().b();
        this.creationExtrasHolder = creationExtrasHolderB;
        // Extras are filled only while unset; they must be MutableCreationExtras or the cast
        // throws.
        if (creationExtrasHolderB.a == null) {
            creationExtrasHolderB.a((MutableCreationExtras) getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null if onCreate never completed; otherwise the held extras are reset so the next
        // onCreate fills them again.
        P4.j_2 creationExtrasHolder = this.creationExtrasHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.a = null;
        }
    }
}
