/*
 * Builds the category request flow by calling the view model's repository.createFlow with a
 * MultiHandler and with a SuspendCallLambda bound to the same repository. It then casts the
 * untyped result to a Flow of ApiResult category lists.
 */
package app.exchange.fragment

import app.api.ApiResult
import app.util.ShowRunnable
import kotlinx.coroutines.flow.Flow
import tw.com.cydatro.app.repositories.models.ExchangeModel

import app.cart.coroutine.SuspendCallLambda

import app.order.list.MultiHandler

class ExchangeRequestLambda(private val viewModel: ExchangeViewModel) : suspend () -> Flow<ApiResult<List<ExchangeModel.Category>>> {
    override suspend fun invoke() = with(viewModel) {
        repository.createFlow(
            MultiHandler(10, ShowRunnable(14)),
            SuspendCallLambda(8, repository)
        ) as Flow<ApiResult<List<ExchangeModel.Category>>>
    }
}
