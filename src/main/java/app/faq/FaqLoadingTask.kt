package app.faq

import app.cart.coroutine.SuspendCallLambda
import app.order.list.MultiHandler
import app.util.ShowRunnable

/** Builds the FAQ pages through the view model's repository. */
class FaqLoadingTask(private val viewModel: FaqViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = viewModel.repository
        // Each call builds a new paged flow from the repository. Nothing is cached here.
        return repository.createFlow(MultiHandler(10, ShowRunnable(15)), SuspendCallLambda(9, repository))
    }
}
