package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * All vals; requests with equal key, account and code compare equal.
 */
data class VerificationVerifyRequest(
    @b_2("key")
    val key: String, 
    @b_2("account")
    val account: String, 
    @b_2("code")
    val code: String
)
