/*
 * A suspend function that lists favorites for each list request, always under the key fixed at
 * construction.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.ListRequest

class ListByKeyCall(private val repository: ListKeyRepository, private val key: String) : suspend (ListRequest) -> Any? {
    override suspend fun invoke(request: ListRequest) = repository.api.listFavorites(key,request)
}
