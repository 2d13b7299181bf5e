/*
 * Shared singleton supplier of the ViewModelHolder store, typed as a raw Function0, so its result
 * comes back as Object.
 */
package app.reset;

import app.recycler.ViewModelStoreHolder;

import kotlin.jvm.functions.Function0;

public final class DefaultInstanceProvider implements Function0 {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    @Override
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
