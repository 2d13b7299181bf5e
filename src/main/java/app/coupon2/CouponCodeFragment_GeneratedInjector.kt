package app.coupon2

/**
 * Injector of CouponCodeFragment: its Hilt base casts the fragment component to this type, and the
 * component implements it.
 */
interface CouponCodeFragment_GeneratedInjector
