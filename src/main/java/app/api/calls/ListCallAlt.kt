/*
 * A suspend function that lists favorite products through the favorite API, with no key.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.ListRequest

class ListCallAlt(private val repository: ListKeyRepository) : suspend (ListRequest) -> Any? {
    override suspend fun invoke(request: ListRequest) = repository.api.listFavoriteProducts(request)
}
