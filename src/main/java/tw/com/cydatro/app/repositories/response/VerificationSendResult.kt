package tw.com.cydatro.app.repositories.response

import V3.b_2

/**
 * verificationKey is non-null with no default, so construction always needs it.
 */
data class VerificationSendResult(
    @field:b_2("verification_key")
    val verificationKey: String

)
