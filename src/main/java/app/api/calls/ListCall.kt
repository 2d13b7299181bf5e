/*
 * A suspend function that sends each list request to the topic API's topic listing.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.ListRequest

class ListCall(private val repository: ListRepository) : suspend (ListRequest) -> Any? {
    override suspend fun invoke(request: ListRequest) = repository.api.listTopics(request)
}
