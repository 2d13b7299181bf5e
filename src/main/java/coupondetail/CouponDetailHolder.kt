package coupondetail

import tw.com.cydatro.app.modules.member.coupon.detail.CouponDetailFragment

/**
 * Handler bound as variable 1 of the coupon detail screen; its clicks read fragment.
 */
class CouponDetailHolder(@JvmField val fragment: CouponDetailFragment)
