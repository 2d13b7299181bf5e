package app.coupon

/**
 * Injector of CouponCodeFragment; the fragment component implements it.
 */
interface CouponCodeFragment_GeneratedInjector
