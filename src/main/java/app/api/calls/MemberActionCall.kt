/*
 * Runs one member action, chosen by mode, for a member id fixed at construction, and wraps that id
 * in the request type the chosen action needs.
 */
package app.api.calls

import tw.com.cydatro.app.repositories.request.MemberCheckEmailRequest
import tw.com.cydatro.app.repositories.request.MemberDestroyRequest
import tw.com.cydatro.app.repositories.request.MemberLogoutRequest

class MemberActionCall(private val mode: Int, private val repository: MemberRepository,private val memberId: String) : suspend () -> Any? {
    /**
     * Mode 0 checks the email, mode 1 destroys the member, and any other value logs out.
     */
    override suspend fun invoke() = when (mode) {
        0 -> repository.api.checkMemberEmail(MemberCheckEmailRequest(memberId))
        1 -> repository.api.destroyMember(MemberDestroyRequest(memberId))
        else -> repository.api.logoutMember(MemberLogoutRequest(memberId))
    }
}
