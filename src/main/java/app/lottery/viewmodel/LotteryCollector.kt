/*
 * Hands each page snapshot to the fragment's list adapter, which must be a SinglePagingAdapter or
 * the cast throws.
 */
package app.lottery.viewmodel

import androidx.paging.PagingData
import app.api.Identifiable
import app.list.SinglePagingAdapter
import tw.com.cydatro.app.modules.member.lottery.LotteryFragment

class LotteryCollector(private val fragment: LotteryFragment) {

    public suspend fun invoke(pagingData: PagingData<Identifiable>) {
        (fragment.listAdapter.value as SinglePagingAdapter).submitData(pagingData)
    }
}
