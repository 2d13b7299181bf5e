/*
 * Promotion cart body: a promotion id and the CartSkuModel list Gson serializes as "skus".
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartAddPromotionRequest(
    @SerializedName("promotion") var promotion: Int,
    @SerializedName("skus") var skus: List<CartSkuModel>
)
