/*
 * Declares one callback that receives a CouponEntry together with an int.
 */
package app.ui.delegates;

import app.checkout.view.CouponEntry;

public interface OrderActionListener {
    void onOrderAction(CouponEntry couponEntry, int i);
}
