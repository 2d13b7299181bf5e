/*
 * No-argument Kotlin function with two shared instances that each return ViewModelStoreHolder's
 * store on invoke.
 */
package app.web;

import app.recycler.ViewModelStoreHolder;

import kotlin.jvm.functions.Function0;

public final class SharedSupplier implements Function0 {
    public static final SharedSupplier INSTANCE = new SharedSupplier(0);
    public static final SharedSupplier ALTERNATE = new SharedSupplier(1);
    public final int variant;

    public SharedSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value run the same call, so INSTANCE and ALTERNATE return the
        // same store.
        switch (this.variant) {
            case 0:
                return ViewModelStoreHolder.getStore();
            default:
                return ViewModelStoreHolder.getStore();
        }
    }
}
