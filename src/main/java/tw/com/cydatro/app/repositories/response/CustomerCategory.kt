package tw.com.cydatro.app.repositories.response

import V3.b_2

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class CustomerCategory (
  @b_2("id") var id: Int? = null,
  @b_2("name") var name: String? = null
)
