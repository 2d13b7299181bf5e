/*
 * Gson coupon entry whose applies list is nullable; by default Gson leaves a null applies out of
 * the JSON.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartSubmitCoupon(
    /**
     * 優惠券 id
     */
    @SerializedName("id")
    var id: Int,


    /**
     * 適用的商品
     */
    @SerializedName("applies")
    var applies: List<Int>?
)
