/*
 * Holds one customer order's detail read from JSON, with each property mapped to its snake_case
 * key by its annotation.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each property defaults to null, so a key missing from the payload leaves it null; contactTime
 * and attachments stay plain strings rather than parsed values.
 */
data class CustomerOrderDetail(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("no")
    var no: String? = null,

    @SerializedName("order_id")
    var orderId: Int? = null,

    @SerializedName("order_no")
    var orderNo: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("reply")
    var reply: String? = null,

    @SerializedName("reply_at")
    var replyAt: Date? = null,

    @SerializedName("contact_time")
    var contactTime: String? = null,

    @SerializedName("attachments")
    var attachments: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("date")
    var date: Date? = null,
)
