package tw.com.cydatro.app.repositories.response

import V3.b_2
import tw.com.cydatro.app.repositories.models.PromotionModel

/**
 * units is tagged "promotions"; renaming the property leaves that tag unchanged.
 */
data class TopicDetailResult(
    @field:b_2("detail")
    var detail: TopicDetail,

    @field:b_2("promotions")
    var units: List<TopicUnit>,

    @field:b_2("relations")
    var relations: List<PromotionModel.Schedule>
)
