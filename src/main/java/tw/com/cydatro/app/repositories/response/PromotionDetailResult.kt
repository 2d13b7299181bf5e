package tw.com.cydatro.app.repositories.response

import V3.b_2
import tw.com.cydatro.app.repositories.models.PromotionModel

/**
 * Products are grouped under Int keys; reading a missing key gives null, not an empty list.
 */
data class PromotionDetailResult(
    @field:b_2("detail")
    var detail: PromotionDetail,

    @field:b_2("schedule")
    var schedule: PromotionModel.Schedule,

    @field:b_2("products")
    var products: Map<Int, List<PromotionModel.Product>>
)
