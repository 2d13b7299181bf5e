package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All fields are nullable with null defaults, and the Date fields stay mutable after construction.
 * The SerializedName keys reply_at and contact_time differ from the property names.
 */
data class CustomerDetail (
  @SerializedName("id") var id: Int? = null,
  @SerializedName("no") var no: String? = null,
  @SerializedName("content") var content: String? = null,
  @SerializedName("reply") var reply: String? = null,
  @SerializedName("reply_at") var replyAt: Date? = null,
  @SerializedName("contact_time") var contactTime: String? = null,
  @SerializedName("attachments") var attachments: String? = null,
  @SerializedName("status") var status: String? = null,
  @SerializedName("date") var date: Date? = null
)
