/*
 * Credentials body for Gson; source defaults to 2, so callers pass only account, password and
 * device.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class AccountLoginRequest(
    @SerializedName("account") val account: String,
    @SerializedName("password") val password: String,
    @SerializedName("device") val device: String,
    @SerializedName("source") val source: Int = 2,
)
