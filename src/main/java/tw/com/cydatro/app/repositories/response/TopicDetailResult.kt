/*
 * Groups a topic's detail, its units and related promotion schedules into one Gson-parsed
 * response.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import tw.com.cydatro.app.repositories.models.PromotionModel

/**
 * The JSON key promotions fills the property units, so renaming that property must keep its
 * SerializedName annotation.
 */
data class TopicDetailResult(
    @field:SerializedName("detail")
    var detail: TopicDetail,

    @field:SerializedName("promotions")
    var units: List<TopicUnit>,

    @field:SerializedName("relations")
    var relations: List<PromotionModel.Schedule>
)
