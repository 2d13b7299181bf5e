/*
 * Stateless supplier whose invoke returns ViewModelStoreHolder.getStore() on every call, so one
 * shared INSTANCE is enough.
 */
package app.hilt.fragment;

import kotlin.jvm.functions.Function0;

import app.recycler.ViewModelStoreHolder;

public final class SharedInstanceSupplier implements Function0 {

    public static final SharedInstanceSupplier INSTANCE = new SharedInstanceSupplier();

    @Override
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
