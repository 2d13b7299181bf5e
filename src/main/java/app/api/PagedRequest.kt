package app.api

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
