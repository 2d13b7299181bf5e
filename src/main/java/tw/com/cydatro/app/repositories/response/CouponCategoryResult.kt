/*
 * Wraps the list of coupon categories in one read-only property.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CouponModel

data class CouponCategoryResult (
  val categories: List<CouponModel.Category>
)
