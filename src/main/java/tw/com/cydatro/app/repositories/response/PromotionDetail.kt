/*
 * Gson fills each property from the snake_case JSON key in its SerializedName, so zonea_num lands
 * in zoneANum; the promotion carries two zones, each with its own name and number.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

data class PromotionDetail(
    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("type")
    var type: Int,

    @field:SerializedName("name")
    var name: String,

    @field:SerializedName("amount")
    var amount: Int,

    @field:SerializedName("zonea_name")
    var zoneAName: String,

    @field:SerializedName("zonea_num")
    var zoneANum: Int,

    @field:SerializedName("zoneb_name")
    var zoneBName: String,

    @field:SerializedName("zoneb_num")
    var zoneBNum: Int
)
