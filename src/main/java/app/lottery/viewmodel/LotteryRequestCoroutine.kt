/*
 * Suspend function that asks the view model's repository for a flow built from a MultiHandler and
 * a SuspendCallLambda wrapping that repository.
 */
package app.lottery.viewmodel

import app.cart.coroutine.SuspendCallLambda
import app.order.list.MultiHandler
import app.util.ShowRunnable

class LotteryRequestCoroutine(private val viewModel: LotteryViewModel) : suspend () -> Any {

    override suspend fun invoke(): Any {
        return viewModel.repository.createFlow(
            MultiHandler(10, ShowRunnable(18)),
            SuspendCallLambda(13, viewModel.repository)
        )
    }
}
