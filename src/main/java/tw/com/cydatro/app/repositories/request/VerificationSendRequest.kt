package tw.com.cydatro.app.repositories.request

import V3.b_2

/**
 * All fields are val, so changing one needs copy() or a new instance.
 */
data class VerificationSendRequest(
    @b_2("type")
    val type: Int, 
    @b_2("account")
    val account: String
)
