/*
 * Gson fills this unit's id, name and promotion groups from the JSON keys given in
 * @SerializedName.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import tw.com.cydatro.app.repositories.models.PromotionModel

/**
 * group is a mutable ArrayList, so callers can change it in place.
 */
data class ScheduleUnit(
    @SerializedName("id") var id:Int,
    @SerializedName("name") var name:String,
    @SerializedName("group") var group:ArrayList<PromotionModel.Group>
){

}
