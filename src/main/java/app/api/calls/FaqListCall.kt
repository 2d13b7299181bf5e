/*
 * A suspend function that sends each FAQ list request to the repository's FAQ API.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.FaqListRequest

class FaqListCall(
    private val repository: FaqRepository
) : suspend (FaqListRequest) -> Any? {
    override suspend fun invoke(
        request: FaqListRequest
    ) = repository.api.listFaqs(request)
}
