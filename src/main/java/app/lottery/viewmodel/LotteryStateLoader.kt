package app.lottery.viewmodel

import flow.FlowUtils
import tw.com.cydatro.app.modules.member.lottery.LotteryFragment

class LotteryStateLoader(private val fragment: LotteryFragment) {

    suspend fun invoke() {
        // Every page the view model's paging flow emits is forwarded through LotteryCollector to
        // the fragment's adapter.
        FlowUtils.collect(fragment.lotteryViewModel.pagingDataFlow, LotteryCollector(fragment)::invoke)
    }
}
