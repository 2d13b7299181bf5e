/*
 * Row for one coupon, whose coupon and id are fixed at construction.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.CartListModel;

public final class CouponEntry implements Identifiable {
    /**
     * The selected and applied fields are not final, so holders can change them in place while
     * coupon and id stay the same.
     */
    public boolean selected;
    public boolean applied;
    public final CartListModel.Coupon coupon;
    public final int id;

    public CouponEntry(boolean selected, boolean applied, CartListModel.Coupon coupon, int id) {
        this.selected = selected;
        this.applied = applied;
        this.coupon = coupon;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
