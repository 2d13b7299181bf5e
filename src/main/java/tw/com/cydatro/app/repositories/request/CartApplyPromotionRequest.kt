/*
 * Gson request body naming a promotion by a type string and an integer id.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartApplyPromotionRequest(
    @SerializedName("type")
    var type: String,

    @SerializedName("id")
    var id: Int,
)
