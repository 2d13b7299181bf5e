/*
 * Shared singleton no-argument function that returns the ViewModelStore from ViewModelStoreHolder,
 * for callers that expect a store supplier.
 */
package app.lottery.viewmodel;

import androidx.lifecycle.ViewModelStore;

import app.recycler.ViewModelStoreHolder;

import kotlin.jvm.functions.Function0;

public final class LotteryDefaultInstanceProvider implements Function0<ViewModelStore> {
    public static final LotteryDefaultInstanceProvider INSTANCE = new LotteryDefaultInstanceProvider();

    @Override
    public final ViewModelStore invoke() {
        return ViewModelStoreHolder.getStore();
    }
}
