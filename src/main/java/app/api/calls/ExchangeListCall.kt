package app.api.calls

import tw.com.cydatro.app.repositories.request.ExchangeListRequest

class ExchangeListCall(private val repository: ExchangeRepository) {
    /**
     * Forwards the request unchanged to listExchanges on the repository API.
     */
    suspend operator fun invoke(request: ExchangeListRequest) = repository.api.listExchanges(request)
}
