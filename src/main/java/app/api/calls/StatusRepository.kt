package app.api.calls

import app.remote.api.CashierApi
import app.remote.base.PagingRepository

/**
 * api stays public because StatusLambda makes every cashier call through repository.api.
 */
class StatusRepository(val api: CashierApi) : PagingRepository() {
    /**
     * How the order [uuid] is to be paid: its handle and the payment parameters.
     */
    suspend fun queryBarcode(uuid: String) = api.getCashierApply(uuid)

    /**
     * Whether the order [id] is paid.
     */
    suspend fun queryPaymentStatus(id: Int) = api.getCashierCheck(id)
}
