package tw.com.cydatro.app.repositories.response

import V3.b_2

/**
 * A plain class, not a data class, so equality compares identity rather than field values.
 */
class CustomerDetailResult (
  @b_2("detail") var detail: CustomerDetail,
  @b_2("category") var category: CustomerCategory
)
