/*
 * Gson body pairing a type string with a list of ids, which serializes as a JSON array.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartDeleteRequest(
    @SerializedName("type")
    var type: String,

    @SerializedName("id")
    var id: List<Int>
)
