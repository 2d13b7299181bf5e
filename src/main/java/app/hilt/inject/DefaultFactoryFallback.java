package app.hilt.inject;

import kotlin.jvm.functions.Function0;

import app.recycler.ViewModelStoreHolder;

public final class DefaultFactoryFallback implements Function0 {
    /**
     * Stateless, so one shared instance serves every caller; each invoke calls getStore().
     */
    public static final DefaultFactoryFallback INSTANCE = new DefaultFactoryFallback();

    public DefaultFactoryFallback() {
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
