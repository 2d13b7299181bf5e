/*
 * Packs login credentials into a suspending no-argument function that sends one login request when
 * invoked.
 */
package app.api.calls

import net.dornelor.library.core.api.ApiResponse
import tw.com.cydatro.app.repositories.request.AccountLoginRequest
import tw.com.cydatro.app.repositories.request.AccountLoginWithTokenRequest

class AccountLoginCall(
    private val repository: AccountRepository,
    private val token: String,
    private val account: String,
    private val pass: String,
    private val mode: Int
) : suspend () -> ApiResponse<*> {
    /**
     * Mode 0 picks plain login; every other mode value, such as 1 or -1, picks token login with
     * the same three fields.
     */
    override suspend fun invoke(): ApiResponse<*> = when (mode) {
        0 -> repository.api.login(AccountLoginRequest(token, account, pass))
        else -> repository.api.loginWithToken(AccountLoginWithTokenRequest(token, account, pass))
    }

}
