package app.hilt.video;

import app.recycler.ViewModelStoreHolder;

import kotlin.jvm.functions.Function0;

public final class DefaultAccessorFactory implements Function0 {
    /**
     * Stateless shared instance; each invoke reads the owner afresh.
     */
    public static final DefaultAccessorFactory INSTANCE = new DefaultAccessorFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
