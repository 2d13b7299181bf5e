/*
 * Immutable Gson-serialized request that sends a verification to an account, tagged by integer
 * type.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class VerificationSendRequest(
    @SerializedName("type")
    val type: Int, 
    @SerializedName("account")
    val account: String
)
