package app.lottery.viewmodel;

import app.recycler.ViewModelStoreHolder;

import kotlin.jvm.functions.Function0;

/**
 * One shared, stateless instance; every call asks ViewModelStoreHolder for the store.
 */
public final class LotteryDefaultInstanceProvider implements Function0 {
    public static final LotteryDefaultInstanceProvider INSTANCE = new LotteryDefaultInstanceProvider();

    @Override
    public final Object invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
