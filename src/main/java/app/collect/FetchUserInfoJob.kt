/*
 * Fetches member info and hands every result to UserInfoUpdate, which updates userViewModel and
 * fires onError or onSuccess. Its function type lets it be passed as a coroutine launch block.
 */
package app.collect

import app.api.calls.MemberInfoCall
import kotlinx.coroutines.CoroutineScope

class FetchUserInfoJob(
    private val userViewModel: UserViewModel,
    private val onError: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = userViewModel.repository
        repository.flow(MemberInfoCall( repository )).collect(UserInfoUpdate( userViewModel, onError, onSuccess ))
    }
}
