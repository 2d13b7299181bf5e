/*
 * Builds the flow for a count reload. A fetchCode of 0 gives a cart count from cartRepository, and
 * any other value gives a member count from repository; both go through CountMapper.
 */
package app.collect

import app.api.ApiResult
import app.api.calls.HomeFetchLambda
import app.api.calls.MemberCallMode
import app.mapper.CountMapper
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class ReloadLambda(
    private val  userViewModel: UserViewModel,
    private val fetchCode: Int
) : suspend () -> Flow<ApiResult<Int>> {

    override suspend fun invoke(): Flow<ApiResult<Int>> {
        // The cast is unchecked because of type erasure, so a wrong element type would only fail
        // when an element is used.
        return when(fetchCode) {
            0 -> userViewModel.cartRepository.createFlow(CountMapper(), HomeFetchLambda(userViewModel.cartRepository, 0))
            else -> userViewModel.repository.createFlow(CountMapper(), MemberCallMode(userViewModel.repository, 1))
        } as Flow<ApiResult<Int>>
    }
}
