/*
 * Gson serializes this one-field body as JSON with the key "code".
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class AccountCheckInvitationRequest(
    @SerializedName("code") var code: String
)
