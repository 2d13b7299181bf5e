package tw.com.cydatro.app.repositories.response

import V3.b_2
import tw.com.cydatro.app.repositories.models.PromotionModel

/**
 * group is an ArrayList, so holders can add or remove entries.
 */
data class ScheduleUnit(
    @b_2("id") var id:Int,
    @b_2("name") var name:String,
    @b_2("group") var group:ArrayList<PromotionModel.Group>
){

}
