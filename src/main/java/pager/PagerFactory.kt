package pager

import app.remote.base.PagingRepository
import net.dornelor.library.core.api.PagingRequest

/**
 * Paged flows of the list screens: the repository pages through loader, which gets request with
 * offset and limit set for each page. request must be of the type loader takes.
 */
object PagerFactory {
    @Suppress("UNCHECKED_CAST")
    fun <R : PagingRequest> pagedFlow(repository: PagingRepository, request: Any?, loader: suspend (R) -> Any?) =
        repository.createPagerWithRequest(request as R, loader)
}
