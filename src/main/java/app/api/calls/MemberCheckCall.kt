/*
 * A suspend function that fetches the member profile from the member API.
 */
package app.api.calls

class MemberCheckCall(private val repository: MemberRepository) : suspend () -> Any? {
    override suspend fun invoke() = repository.api.getMemberProfile()
}
