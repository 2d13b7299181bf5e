/*
 * Gson request body holding a single device string under the key device.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class MemberLogoutRequest(
    @SerializedName("device")
    val device: String
)
