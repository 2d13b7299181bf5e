/*
 * Refreshes the member token when invoked, building the request from the held device fields plus
 * the current device model.
 */
package app.api.calls

import android.os.Build
import net.dornelor.library.core.api.ApiResponse
import tw.com.cydatro.app.repositories.request.MemberTokenRequest

class MemberTokenCall(
    private val repository: MemberRepository,
    private val deviceName: String,
    private val deviceToken: String,
    private val deviceOs: String,
    private val push_token: String
) : suspend () -> ApiResponse<*> {
    /**
     * The model is read from Build.MODEL at call time, while the numbers 2 and 48 are the same for
     * every request.
     */
    override suspend fun invoke(): ApiResponse<*> = repository.api.refreshMemberToken(
        MemberTokenRequest(
            2,
            deviceName,
            deviceToken,
            deviceOs,
            Build.MODEL,
            48,
            push_token
        )
    )

}
