package app.coupon

import tw.com.cydatro.app.modules.member.coupon.code.CouponCodeFragment

/**
 * Handler bound as variable 1 of the coupon code screen; its clicks and text changes read
 * fragment.
 */
internal class CouponCodeHolder(@JvmField val fragment: CouponCodeFragment)
