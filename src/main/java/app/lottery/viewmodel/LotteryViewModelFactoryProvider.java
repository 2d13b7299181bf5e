/*
 * Defers reading the fragment's default ViewModelProvider.Factory until invoke, so the lookup
 * happens on demand rather than when this object is constructed.
 */
package app.lottery.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.lottery.LotteryFragment;

public final class LotteryViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {
    public final LotteryFragment fragment;

    public LotteryViewModelFactoryProvider(LotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
