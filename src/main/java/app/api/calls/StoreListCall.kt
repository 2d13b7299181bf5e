package app.api.calls

import tw.com.cydatro.app.repositories.request.StoreListRequest

class StoreListCall(private val repository: StoreRepository) {
    /**
     * Forwards the request unchanged to listStores on the shared StoreRepository.
     */
    suspend operator fun invoke(request: StoreListRequest) = repository.api.listStores(request)
}
