/*
 * Gson body with JSON keys type, id and quantity; all three are non-null, so each always appears.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartChangeQuantityRequest(
    @SerializedName("type")
    var type: String,

    @SerializedName("id")
    var id: Int,

    @SerializedName("quantity")
    var quantity: Int
)
