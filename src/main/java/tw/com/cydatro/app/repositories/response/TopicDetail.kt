/*
 * Describes one topic parsed from JSON: id, name, an optional image, and start and end times.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TopicDetail(
    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("name")
    var name: String,

    @field:SerializedName("image")
    var image: String? = null,

    @field:SerializedName("start_time")
    var startTime: Date,

    @field:SerializedName("end_time")
    var endTime: Date
)
