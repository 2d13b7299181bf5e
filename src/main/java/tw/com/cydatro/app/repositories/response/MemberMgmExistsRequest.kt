/*
 * Holds one boolean that Gson reads from the JSON key "exists".
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

data class MemberMgmExistsRequest(
    @SerializedName("exists")
    val exists: Boolean
)
