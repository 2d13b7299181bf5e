package app.lottery.viewmodel

import app.cart.coroutine.SuspendCallLambda
import handlers.MultiHandler
import tasks.ShowRunnable

class LotteryRequestCoroutine(private val viewModel: LotteryViewModel) {

    /**
     * Flow creation is left to the repository, and the result is returned untyped as Any.
     */
    suspend operator fun invoke(): Any {
        return viewModel.repository.createFlow(
            MultiHandler(10, ShowRunnable(18)),
            SuspendCallLambda(13, viewModel.repository, null)
        )
    }
}
