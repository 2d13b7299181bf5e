/*
 * Lists notices by forwarding each request given at invocation to the notice API.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.NoticeListRequest

class NoticeListCall(private val repository: NoticeRepository) : suspend (NoticeListRequest) -> Any? {
    override suspend fun invoke(request: NoticeListRequest) = repository.api.listNotices(request)

}
