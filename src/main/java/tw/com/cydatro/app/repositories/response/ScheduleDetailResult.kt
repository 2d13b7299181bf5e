/*
 * Gson fills each mutable field of this schedule detail response from the JSON key named in its
 * @SerializedName annotation.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import tw.com.cydatro.app.repositories.models.PromotionModel

/**
 * Gson parses the keys of the products JSON object as Int.
 */
data class ScheduleDetailResult(
    @SerializedName("detail") var detail:ScheduleDetail,
    @SerializedName("units") var units:List<ScheduleUnit>,
    @SerializedName("products") var products:Map<Int,List<PromotionModel.Product>>,
    @SerializedName("relations") var relations:List<PromotionModel.Schedule>
){
}
