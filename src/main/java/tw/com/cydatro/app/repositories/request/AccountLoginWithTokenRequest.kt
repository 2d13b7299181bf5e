/*
 * Token login body: Gson writes the password property under the JSON key "token", and source
 * defaults to 2.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class AccountLoginWithTokenRequest(
    @SerializedName("account") val account: String,
    @SerializedName("token") val password: String,
    @SerializedName("device") val device: String,
    @SerializedName("source") val source: Int = 2,
)
