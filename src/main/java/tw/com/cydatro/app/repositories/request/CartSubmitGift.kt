/*
 * Gson gift entry holding a list of CartSubmitGiftItem, an integer shipping_method and a nullable
 * shipping_info, which Gson omits by default when it is null.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartSubmitGift(
    @SerializedName("items")
    var items: List<CartSubmitGiftItem>,

    @SerializedName("shipping_method")
    var shippingMethod: Int,

    @SerializedName("shipping_info")
    var shippingInfo: CartSubmitShippingInfo?
)
