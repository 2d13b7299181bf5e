/*
 * Immutable holder for one LotteryFragment, so it can be passed as a plain value.
 */
package app.lottery.viewmodel;

import tw.com.cydatro.app.modules.member.lottery.LotteryFragment;

public final class LotteryFragmentRef {
    public final LotteryFragment fragment;

    public LotteryFragmentRef(LotteryFragment fragment) {
        this.fragment = fragment;
    }
}
