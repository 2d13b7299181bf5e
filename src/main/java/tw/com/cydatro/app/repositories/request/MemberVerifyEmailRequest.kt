/*
 * Carries a member uid and an email address as a request body that Gson serializes under the keys
 * uid and email.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class MemberVerifyEmailRequest(
        @SerializedName("uid")
        val uid: Int,

        @SerializedName("email")
        val email: String)
