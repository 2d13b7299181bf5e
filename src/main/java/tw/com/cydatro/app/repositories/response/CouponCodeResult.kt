/*
 * Wraps exactly one coupon item in a read-only, non-null property.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CouponModel

data class CouponCodeResult (
  val coupon: CouponModel.Item
)
