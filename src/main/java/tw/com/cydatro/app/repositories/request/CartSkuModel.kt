/*
 * Gson pair of an integer id and an integer quantity, both required.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartSkuModel(
    @SerializedName("id")
    var id: Int,

    @SerializedName("quantity")
    var quantity: Int
)
