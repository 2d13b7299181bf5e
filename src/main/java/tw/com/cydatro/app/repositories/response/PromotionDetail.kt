package tw.com.cydatro.app.repositories.response

import V3.b_2

/**
 * Zone A and zone B each pair a name with a number; none of these fields is nullable.
 */
data class PromotionDetail(
    @field:b_2("id")
    var id: Int,

    @field:b_2("type")
    var type: Int,

    @field:b_2("name")
    var name: String,

    @field:b_2("amount")
    var amount: Int,

    @field:b_2("zonea_name")
    var zoneAName: String,

    @field:b_2("zonea_num")
    var zoneANum: Int,

    @field:b_2("zoneb_name")
    var zoneBName: String,

    @field:b_2("zoneb_num")
    var zoneBNum: Int
)
