/*
 * Stateless Function0 exposed as a single INSTANCE, so callers needing a lazy store supplier share
 * one object; each invoke returns the result of ViewModelStoreHolder.getStore().
 */
package app.valsavia;

import kotlin.jvm.functions.Function0;

import app.recycler.ViewModelStoreHolder;

public final class SharedInstanceSupplier implements Function0 {
    public static final SharedInstanceSupplier INSTANCE = new SharedInstanceSupplier();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
