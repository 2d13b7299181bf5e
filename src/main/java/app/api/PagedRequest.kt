package app.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingRequest

/**
 * Changes the given request in place before passing it to block.
 */
suspend fun <T: Any> pagedRequest(
    request: PagingRequest, block: suspend (PagingRequest) -> T, offset: Int, limit: Int
): T {
    request.offset = offset
    request.limit = limit
    return block(request)
}

/**
 * One paged endpoint: load sets offset and limit on request and calls block with it. The
 * response's data is a PagingModel of T.
 */
class PagedRequest<T>(val request: PagingRequest, val block: suspend (PagingRequest) -> Any?) {
    suspend fun load(offset: Int, limit: Int): ApiResponse<*> =
        pagedRequest(request, { block(it) as ApiResponse<*> }, offset, limit)
}
