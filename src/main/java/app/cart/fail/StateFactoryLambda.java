/*
 * Stateless Function0 shared through the single instance field; invoke returns whatever
 * ViewModelStoreHolder.getStore() gives at call time.
 */
package app.cart.fail;

import app.recycler.ViewModelStoreHolder;

public final class StateFactoryLambda implements kotlin.jvm.functions.Function0 {
    public static final StateFactoryLambda instance = new StateFactoryLambda();

    @Override
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
