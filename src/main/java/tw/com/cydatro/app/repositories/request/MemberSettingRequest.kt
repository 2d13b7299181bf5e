/*
 * Gson body whose type property serializes as name, with a boolean state and source defaulting to
 * 2.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class MemberSettingRequest(
    @SerializedName("name")
    val type: String,

    @SerializedName("state")
    val state: Boolean,

    @SerializedName("source")
    val source: Int = 2
)
