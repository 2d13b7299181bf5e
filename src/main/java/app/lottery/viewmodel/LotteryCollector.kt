package app.lottery.viewmodel

import paging.PageData
import tw.com.cydatro.app.modules.member.lottery.LotteryFragment

class LotteryCollector(private val fragment: LotteryFragment) {

    public suspend fun invoke(pagingData: PageData) {
        // Runs once for each page snapshot the paging flow emits and passes it to the fragment's
        // list adapter.
        fragment.listAdapter.value.submitData(pagingData)
    }
}
