/*
 * Value-style list entry wrapping an OrderDetailModel. Equality and hash depend only on the order,
 * and the id is fixed at -2.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

public final class InfoNormalItem implements Identifiable {
    
    public final OrderDetailModel order;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoNormalItem)) {
            return false;
        } else {
            InfoNormalItem otherItem = (InfoNormalItem) other;
            if (!this.order.equals(otherItem.order)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Constant -2 for every instance, whatever order it wraps.
     */
    @Override
    public int getId() {
        return -2;
    }

    @Override
    public int hashCode() {
        // Order hash times 31 minus 2; for example, an order hash of 5 yields 153.
        return this.order.hashCode() * 31 + -2;
    }
    
    @Override
    public String toString() {
        return "InfoNormal(order=" + this.order + ", id=" + -2 + ')';
    }
    
    public InfoNormalItem(OrderDetailModel order) {
        this.order = order;
    }
}
