package app.api.calls

import app.remote.api.CustomerOrderApi
import app.remote.base.PagingRepository

/**
 * 订单仓库
 */
class CustomerOrderRepository(val api: CustomerOrderApi) : PagingRepository()
