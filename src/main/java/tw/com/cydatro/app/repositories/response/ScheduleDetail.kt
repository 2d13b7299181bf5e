/*
 * Describes one schedule by id, number and name, with an image that may be null and its start and
 * end times as Date values, each read from a snake_case JSON key.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ScheduleDetail(
    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("no")
    var no: String,

    @field:SerializedName("name")
    var name: String,

    @field:SerializedName("image")
    var image: String? = null,

    @field:SerializedName("start_time")
    var startTime: Date,

    @field:SerializedName("end_time")
    var endTime: Date
)
