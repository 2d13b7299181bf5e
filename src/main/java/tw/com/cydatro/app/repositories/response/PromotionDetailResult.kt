/*
 * Bundles one promotion's detail, schedule and products; Gson reads the products object's string
 * keys as the Int keys of its lists.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import tw.com.cydatro.app.repositories.models.PromotionModel

data class PromotionDetailResult(
    @field:SerializedName("detail")
    var detail: PromotionDetail,

    @field:SerializedName("schedule")
    var schedule: PromotionModel.Schedule,

    @field:SerializedName("products")
    var products: Map<Int, List<PromotionModel.Product>>
)
