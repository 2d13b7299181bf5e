/*
 * Wraps the store list endpoint as a suspend function of one store list request.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.StoreListRequest

class StoreListCall(private val repository: StoreRepository) : suspend (StoreListRequest) -> Any? {
    /**
     * Discards continuation; only the repository is kept.
     */
    constructor(repository: StoreRepository, continuation: Any?) : this(repository)

    override suspend fun invoke(request: StoreListRequest) = repository.api.listStores(request)
}
