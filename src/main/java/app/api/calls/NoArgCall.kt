/*
 * Fetches store data without arguments: kind 0 gets all stores, any other kind gets the store
 * index.
 */
package app.api.calls

class NoArgCall(private val repository: StoreRepository, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke() = when (kind) {
        0 -> repository.api.getStoreAll()
        else -> repository.api.getStoreIndex()
    }
}
