/*
 * Runs one exchange call for a fixed id: kind 0 applies the exchange, any other kind fetches its
 * detail.
 */
package app.api.calls

class IntQueryCall(private val repository: ExchangeRepository, private val id: Int, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke() = when (kind) {
        0 -> repository.api.applyExchange(id)
        else -> repository.api.getExchangeDetail(id)
    }
}
