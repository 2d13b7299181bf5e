package app.productdetail;

import kotlin.jvm.functions.Function0;

import app.recycler.ViewModelStoreHolder;

/**
 * Kotlin no-argument function returning ViewModelStoreHolder.getStore() on each invoke; the two
 * shared instances, kinds 0 and 1, and any other kind all reach that same call.
 */
public final class SingletonProvider implements Function0 {
    public final int kind;

    public static final SingletonProvider zeroProvider = new SingletonProvider(0);
    public static final SingletonProvider oneProvider = new SingletonProvider(1);

    public SingletonProvider(int num) {
        this.kind = num;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> ViewModelStoreHolder.getStore();
            default -> ViewModelStoreHolder.getStore();
        };
    }
}
