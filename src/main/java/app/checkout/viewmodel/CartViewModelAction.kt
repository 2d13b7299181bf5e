package app.checkout.viewmodel

import app.api.ApiResult
import app.api.calls.CartPromotionLambda
import app.cart.CartViewModel
import app.repository.coroutines.RequestDispatchLambda
import kotlinx.coroutines.flow.Flow

/**
 * The cart loads of the first checkout step; [kind] picks one: 0 the activities of the cart type,
 * 2 the cart of the chosen activity, any other value the settings of that activity.
 */
class CartViewModelAction(
    private val viewModel: CartViewModel,
    private val continuation: Any?,
    private val kind: Int
) : suspend () -> Flow<ApiResult<*>> {
    override suspend fun invoke(): Flow<ApiResult<*>> {
        val repository = viewModel.cartRepository
        return when (kind) {
            0 -> repository.flow(RequestDispatchLambda(8, repository, viewModel.type))
            2 -> repository.flow(CartPromotionLambda(1, repository, viewModel.type, viewModel.activityId))
            else -> repository.flow(CartPromotionLambda(2, repository, viewModel.type, viewModel.activityId))
        }
    }
}
