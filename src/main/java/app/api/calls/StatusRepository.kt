package app.api.calls

import app.remote.api.CashierApi
import app.remote.base.PagingRepository

/**
 * api stays public because StatusLambda makes every cashier call through repository.api.
 */
class StatusRepository(val api: CashierApi) : PagingRepository()
