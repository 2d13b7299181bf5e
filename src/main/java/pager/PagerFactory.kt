package pager

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.remote.base.PagingRepository
import kotlinx.coroutines.flow.Flow
import net.dornelor.library.core.api.PagingRequest
import pagesource.PageSource

/**
 * Paged flows of the list screens: the repository pages through loader, which gets request with
 * offset and limit set for each page. request must be of the type loader takes.
 */
object PagerFactory {
    @Suppress("UNCHECKED_CAST")
    fun <R : PagingRequest> pagedFlow(repository: PagingRepository, request: Any?, loader: suspend (R) -> Any?) =
        repository.createPagerWithRequest(request as R, loader)

    /**
     * Paged flow of a list that comes whole in one response: source pages through loader. A
     * refresh gets a new source with the same loader, as a source serves one load run only.
     */
    fun pagedFlowFrom(source: PageSource, loader: suspend () -> Any?): Flow<PagingData<Any>> {
        var next: PageSource? = source
        return Pager(PagingConfig(pageSize = 20)) {
            (next ?: PageSource()).also { it.loader = loader; next = null }
        }.flow
    }
}
