/*
 * Gson request body carrying only a password string under the key password.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class MemberDestroyRequest(
    @SerializedName("password")
    val password: String
)
