/*
 * Immutable holder that carries a single CouponCodeFragment reference.
 */
package app.coupon2;

import tw.com.cydatro.app.modules.cart.checkout.coupon.code.CouponCodeFragment;

public final class CouponCodeHolder {
    public final CouponCodeFragment fragment;

    public CouponCodeHolder(CouponCodeFragment fragment) {
        this.fragment = fragment;
    }
}
