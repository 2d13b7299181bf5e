/*
 * Fetches the member settings when invoked; it holds no request data.
 */
package app.api.calls

class NoArgApiCall(private val repository: MemberRepository) : suspend () -> Any? {
    override suspend fun invoke() = repository.api.getMemberSetting()
}
