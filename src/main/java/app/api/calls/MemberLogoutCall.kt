/*
 * A suspend function that fetches member info from the member API.
 */
package app.api.calls

class MemberLogoutCall(private val repository: MemberRepository) : suspend () -> Any? {
    override suspend fun invoke() = repository.api.getMemberInfo()
}
