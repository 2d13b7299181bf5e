/*
 * Stateless Function0 singleton. Each invoke() asks ViewModelStoreHolder.getStore() afresh, and
 * nothing is cached in this object.
 */
package app.destroy.hilt;

import kotlin.jvm.functions.Function0;

import app.recycler.ViewModelStoreHolder;

public final class DefaultViewModelSupplier implements Function0 {
    public static final DefaultViewModelSupplier INSTANCE = new DefaultViewModelSupplier();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
