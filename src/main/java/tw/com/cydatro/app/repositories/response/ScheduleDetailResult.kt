package tw.com.cydatro.app.repositories.response

import V3.b_2
import tw.com.cydatro.app.repositories.models.PromotionModel

/**
 * Products are keyed by Int; all four fields are non-null and reassignable.
 */
data class ScheduleDetailResult(
    @b_2("detail") var detail:ScheduleDetail,
    @b_2("units") var units:List<ScheduleUnit>,
    @b_2("products") var products:Map<Int,List<PromotionModel.Product>>,
    @b_2("relations") var relations:List<PromotionModel.Schedule>
){
}
