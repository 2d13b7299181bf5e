package app.api.calls

import app.remote.api.StoreApi
import app.remote.base.PagingRepository

/**
 * Exposes api publicly so call classes can reach the store endpoints.
 */
class StoreRepository(val api: StoreApi) : PagingRepository()
