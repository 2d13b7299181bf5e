/*
 * Kotlin no-argument function whose single shared instance returns the store held by
 * ViewModelStoreHolder on every invoke.
 */
package app.voucher;

import app.recycler.ViewModelStoreHolder;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
