/*
 * Gson id and quantity pair that forms each element of the CartSubmitGift items list.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartSubmitGiftItem(
    @SerializedName("id")
    var id: Int,

    @SerializedName("quantity")
    var quantity: Int
)
