/*
 * Stateless supplier, shared through INSTANCE, that returns ViewModelStoreHolder.getStore() on
 * each invoke.
 */
package orderrefund;

import app.recycler.ViewModelStoreHolder;
import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
