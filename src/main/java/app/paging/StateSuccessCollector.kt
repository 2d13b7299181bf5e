/*
 * Marks the owning PagingFragment as SUCCESS whenever a collected refresh state is idle; loading
 * and error refreshes are left to onLoadStateChange.
 */
package app.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.status.ResultStatus

class StateSuccessCollector(private val owner: PagingFragment) : suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(state: CombinedLoadStates) {
        if (state.refresh is LoadState.NotLoading) {
            owner.updateStatus(ResultStatus.SUCCESS)
        }
    }
}
