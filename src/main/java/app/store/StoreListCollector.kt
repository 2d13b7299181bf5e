package app.store

import androidx.paging.PagingData
import app.api.Identifiable
import app.hilt.StoreListScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Hands every page of the store list to the screen's adapter; a newer page cancels an unfinished
 * submit.
 */
class StoreListCollector(private val fragment: StoreListScreen) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.pagingFlow.collectLatest {
            fragment.getAdapter().submitData(it as PagingData<Identifiable>)
        }
    }
}
