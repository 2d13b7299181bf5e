package coupondetail;

/**
 * Injector of CouponDetailFragment; the fragment component implements it.
 */
public interface CouponDetailFragment_GeneratedInjector {
}
