package app.collect

import app.api.ApiResult
import app.api.calls.HomeFetchLambda
import app.api.calls.MemberFetchLambda
import app.order.list.MultiHandler
import kotlinx.coroutines.flow.Flow

class ReloadLambda(
    private val  userViewModel: UserViewModel,
    private val fetchCode: Int
) {

    suspend operator fun invoke(): Flow<ApiResult<*>> {
        // Code 0 reloads through the cart repository. Every other value, negatives included, goes
        // through the member repository.
        return when(fetchCode) {
            0 -> userViewModel.cartRepository.fetch(MultiHandler(10, W4.s_2(8)), HomeFetchLambda(userViewModel.cartRepository, 0))
            else -> userViewModel.repository.fetch(MultiHandler(10, W4.s_2(19)), MemberFetchLambda(userViewModel.repository, 1))
        }
    }
}
