/*
 * Gson serializes this body as a single "account" JSON field.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class AccountCheckRequest(
    @SerializedName("account") val account: String,
)
