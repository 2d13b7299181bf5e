/*
 * Suspending call that, on each invoke, fetches member info through the repository's api and
 * returns that response.
 */
package app.api.calls

import net.dornelor.library.core.api.ApiResponse
import tw.com.cydatro.app.repositories.models.UserModel

/**
 * Loads the signed-in member's info.
 */
class MemberInfoCall(private val repository: MemberRepository) : suspend () -> ApiResponse<UserModel.Info> {
    override suspend fun invoke(): ApiResponse<UserModel.Info> = repository.api.getMemberInfo()
}
