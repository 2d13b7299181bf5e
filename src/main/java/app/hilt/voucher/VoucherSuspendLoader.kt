package app.hilt.voucher

import app.api.calls.ProductLambda
import app.order.list.MultiHandler
import app.util.ShowRunnable

/** Loads the given voucher page through the view model's repository. */
class VoucherSuspendLoader(
    val viewModel: VoucherViewModel,
    val pageNumber: Int,
    val continuation: Any? = null,
) : suspend () -> Any? {
    /**
     * pageNumber is fixed at construction, so each page needs its own loader.
     */
    override suspend fun invoke(): Any? {
        return viewModel.repository.createFlow(MultiHandler(10, ShowRunnable(21)), ProductLambda(viewModel.repository, pageNumber, null, 1))
    }
}
