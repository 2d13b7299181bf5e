package tw.com.cydatro.app.repositories.response

import V3.b_2
import java.util.Date

/**
 * All fields are nullable with null defaults, and the Date fields stay mutable after construction.
 * The b_2 keys reply_at and contact_time differ from the property names.
 */
data class CustomerDetail (
  @b_2("id") var id: Int? = null,
  @b_2("no") var no: String? = null,
  @b_2("content") var content: String? = null,
  @b_2("reply") var reply: String? = null,
  @b_2("reply_at") var replyAt: Date? = null,
  @b_2("contact_time") var contactTime: String? = null,
  @b_2("attachments") var attachments: String? = null,
  @b_2("status") var status: String? = null,
  @b_2("date") var date: Date? = null
)
