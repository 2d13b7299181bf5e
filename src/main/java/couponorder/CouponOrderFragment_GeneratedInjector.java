package couponorder;

/**
 * Injector of CouponOrderFragment; the fragment component implements it.
 */
public interface CouponOrderFragment_GeneratedInjector {
}
