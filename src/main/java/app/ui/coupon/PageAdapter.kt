package app.ui.coupon

import tw.com.cydatro.app.modules.member.coupon.list.CouponFragment

/**
 * Handler bound as variable 1 of the coupon wallet; the toolbar's clicks read fragment.
 */
class PageAdapter(@JvmField val fragment: CouponFragment)
