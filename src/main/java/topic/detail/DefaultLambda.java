/*
 * Stateless shared Function0 whose invoke returns whatever ViewModelStoreHolder.getStore() gives,
 * on each call.
 */
package topic.detail;

import kotlin.jvm.functions.Function0;

import app.recycler.ViewModelStoreHolder;

public final class DefaultLambda implements Function0 {
    public static final DefaultLambda INSTANCE = new DefaultLambda();

    @Override
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
