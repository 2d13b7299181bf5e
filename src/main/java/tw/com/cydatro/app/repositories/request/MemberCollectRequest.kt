/*
 * Gson request body of a type string and two integer ids, id and iid.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class MemberCollectRequest(
    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("iid")
    val iid: Int
)
