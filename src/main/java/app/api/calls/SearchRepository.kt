package app.api.calls

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.PagedRequest
import app.api.SwitchingPageLoader
import app.api.Transformer
import app.mapper.SearchSectionMapper
import app.remote.base.PagingRepository
import app.remote.api.SearchApi
import app.repositories.data.SearchHistoryStore
import net.dornelor.library.core.api.PagingRequest

/**
 * Holds both the remote search API and the search history store.
 */
class SearchRepository(
    val api: SearchApi,
    val dao: SearchHistoryStore
) : PagingRepository() {
    /**
     * One page: the payload of block passed through mapper.
     */
    fun getEntities(mapper: Transformer, block: suspend () -> Any?) =
        Pager(PagingConfig(pageSize = 20)) { SwitchingPageLoader(mapper, block) }.flow

    /**
     * The results of one search type: pages of request through loader, built into sections by
     * mapper.
     */
    fun <R : PagingRequest> getSections(request: R, mapper: SearchSectionMapper, loader: suspend (R) -> Any?) =
        Pager(PagingConfig(pageSize = if (request.limit > 0) request.limit else 20)) {
            SwitchingPageLoader(0).apply {
                source = mapper
                handler = PagedRequest<Any>(request) { loader(request) }
            }
        }.flow
}
