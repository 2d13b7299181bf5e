/*
 * Collects the view model's paging flow with collectLatest and passes each emission to a new
 * LotteryCollector, so a newer emission cancels a submit still suspended.
 */
package app.lottery.viewmodel

import androidx.paging.PagingData
import app.api.Identifiable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.modules.member.lottery.LotteryFragment

class LotteryStateLoader(private val fragment: LotteryFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.lotteryViewModel.pagingDataFlow as Flow<PagingData<Identifiable>>).collectLatest { LotteryCollector(fragment).invoke(it) }
    }
}
