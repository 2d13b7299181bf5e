/*
 * Holds a parameter map and, when invoked, sends it to one of three account endpoints chosen by
 * mode.
 */
package app.api.calls

class AccountMapCall(
    private val repository: AccountRepository,
    private val params: HashMap<String, Any?>,
    private val mode: Int
) : suspend () -> Any? {
    constructor(repository: AccountRepository, params: HashMap<String, Any?>, continuation: Any?, mode: Int) : this(repository, params, mode)

    /**
     * Modes 0 and 1 pick initialize and register; any other value falls through to password reset.
     */
    override suspend fun invoke() = when (mode) {
        0 -> repository.api.initializeAccount(params)
        1 -> repository.api.registerAccount(params)
        else -> repository.api.resetPassword(params)
    }

}
