/*
 * Carries the verification_key string that is read from the response after a verification is sent.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

data class VerificationSendResult(
    @field:SerializedName("verification_key")
    val verificationKey: String

)
