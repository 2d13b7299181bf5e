/*
 * Wraps one coupon detail value in a read-only, non-null property.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.CouponModel

data class CouponDetailResult (
  val detail: CouponModel.Detail
)
