/*
 * Gson writes the single value property under the JSON key email.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class MemberCheckEmailRequest(
    @SerializedName("email")
    val value: String
)
