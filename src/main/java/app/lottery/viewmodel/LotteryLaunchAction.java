/*
 * Function object that runs one of two reloads on its fragment, picked by actionId: 0 reloads user
 * info through the profile view model with a null argument, and any other id loads the lottery
 * categories. Each call returns Unit.
 */
package app.lottery.viewmodel;

import app.collect.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.cydatro.app.modules.member.lottery.LotteryFragment;

public final class LotteryLaunchAction implements Function0 {
    public final int actionId;
    public final LotteryFragment fragment;

    public LotteryLaunchAction(LotteryFragment lotteryFragment, int i) {
        this.actionId = i;
        this.fragment = lotteryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.fragment.getProfileViewModel().loadUserInfo(null);
                return Unit.INSTANCE;
            default:
                LotteryFragment lotteryFragment = this.fragment;
                LotteryViewModel viewModel = lotteryFragment.getLotteryViewModel();
                // The categories LiveData is filled by a LotteryRequestCoroutine bound to this
                // same view model.
                viewModel.loadLiveData(viewModel.categories, new LotteryRequestCoroutine(viewModel));
                return Unit.INSTANCE;
        }
    }
}
