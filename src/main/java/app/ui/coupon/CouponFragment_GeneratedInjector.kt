package app.ui.coupon

/**
 * Injector of CouponFragment; the fragment component implements it.
 */
interface CouponFragment_GeneratedInjector
