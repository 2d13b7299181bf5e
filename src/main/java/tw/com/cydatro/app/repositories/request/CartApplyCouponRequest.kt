/*
 * Coupon body: string type, int id and an integer list Gson serializes as "coupons".
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartApplyCouponRequest(
    @SerializedName("type") var type: String,
    @SerializedName("id") var id: Int,
    @SerializedName("coupons") var coupons: List<Int>
)
