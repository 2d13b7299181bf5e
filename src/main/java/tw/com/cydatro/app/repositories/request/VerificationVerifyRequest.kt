/*
 * Immutable Gson-serialized request that submits a code for an account together with a key.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class VerificationVerifyRequest(
    @SerializedName("key")
    val key: String, 
    @SerializedName("account")
    val account: String, 
    @SerializedName("code")
    val code: String
)
