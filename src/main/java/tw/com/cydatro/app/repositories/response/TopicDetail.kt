package tw.com.cydatro.app.repositories.response

import V3.b_2
import java.util.Date

/**
 * Only image has a default; nothing checks that startTime precedes endTime.
 */
data class TopicDetail(
    @field:b_2("id")
    var id: Int,

    @field:b_2("name")
    var name: String,

    @field:b_2("image")
    var image: String? = null,

    @field:b_2("start_time")
    var startTime: Date,

    @field:b_2("end_time")
    var endTime: Date
)
