package app.api.calls

import android.os.Build
import tw.com.cydatro.app.repositories.request.MemberTokenRequest

class MemberTokenCall(
    private val repository: MemberRepository,
    private val token: String,
    private val account: String,
    private val meta: String,
    private val id: String
) {
    /**
     * The constants 2 and 48 are always sent unchanged. The device model is read on every invoke.
     */
    suspend operator fun invoke() = repository.api.refreshMemberToken(
        MemberTokenRequest(
            2,
            token,
            account,
            meta,
            Build.MODEL,
            48,
            id
        )
    )

}
