package app.collect

import app.api.calls.MemberInfoCall

class FetchUserInfoJob(
    private val userViewModel: UserViewModel,
    private val onError: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
) {
    /**
     * Suspends until the member-info flow completes, passing each emission to UserInfoUpdate.
     */
    suspend operator fun invoke() {
        val repository = userViewModel.repository
        repository.flow(MemberInfoCall( repository )).collect(UserInfoUpdate( userViewModel, onError, onSuccess ))
    }
}
