package app.api.calls

import app.remote.base.PagingRepository
import app.remote.api.StoreOrderApi

/**
 * api is public so StoreOrderListCall can reach endpoints directly.
 */
class StoreOrderRepository(val api: StoreOrderApi) : PagingRepository()
