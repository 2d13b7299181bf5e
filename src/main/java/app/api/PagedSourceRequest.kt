package app.api

import net.dornelor.library.core.api.ApiResponse
import net.dornelor.library.core.api.PagingRequest
import tw.com.cydatro.app.repositories.request.SearchListRequest

/**
 * Changes the request in place; only offset 1 is rewritten to 0.
 */
suspend fun pagedSourceRequest(
    request: PagingRequest, block: suspend (PagingRequest) -> Any?, offset: Int, limit: Int
): Any? {
    // an offset of 1 is sent as 0
    var newOffset = offset
    when (newOffset) {
        1 -> newOffset = 0
    }
    request.offset = newOffset
    request.limit = limit
    return block(request)
}

/**
 * Offset and limit are copied unchanged here, with no 1-to-0 rewrite.
 */
suspend fun pagedSourceRequest(
    request: SearchListRequest, block: suspend (SearchListRequest) -> Any?, offset: Int, limit: Int
): Any? {
    request.offset = offset
    request.limit = limit
    return block(request)
}

/**
 * One paged endpoint: load sets offset and limit on request, 1 sent as 0, and calls block with
 * it.
 */
class PagedSourceRequest<R : PagingRequest>(val request: R, val block: suspend (R) -> Any?, continuation: Any?) {
    suspend fun load(offset: Int, limit: Int): ApiResponse<*> =
        pagedSourceRequest(request, { block(request) }, offset, limit) as ApiResponse<*>
}
