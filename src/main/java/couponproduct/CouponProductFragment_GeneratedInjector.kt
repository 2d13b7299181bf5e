package couponproduct

/**
 * Injector of CouponProductFragment; the fragment component implements it.
 */
interface CouponProductFragment_GeneratedInjector
