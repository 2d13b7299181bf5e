/*
 * Holds a member parameter map and, when invoked, sends it to one of two member endpoints.
 */
package app.api.calls

class MapApiCall(
    private val repository: MemberRepository,
    private val params: HashMap<String, Any?>,
    private val mode: Int
) : suspend () -> Any? {
    constructor(repository: MemberRepository, params: HashMap<String, Any?>, continuation: Any?, mode: Int) : this(repository, params, mode)

    /**
     * Mode 0 changes the password; any other value updates the profile.
     */
    override suspend fun invoke() = when (mode) {
        0 -> repository.api.changePassword(params)
        else -> repository.api.updateMemberProfile(params)
    }

}
