/*
 * Wraps the exchange list endpoint as a suspend function taking one exchange list request.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.ExchangeListRequest

class ExchangeListCall(private val repository: ExchangeRepository) : suspend (ExchangeListRequest) -> Any? {
    override suspend fun invoke(request: ExchangeListRequest) = repository.api.listExchanges(request)
}
