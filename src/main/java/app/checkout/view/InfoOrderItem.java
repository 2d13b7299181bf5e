/*
 * Value-style list entry wrapping a StoreOrderDetailModel. Equality and hash depend only on that
 * order, and the id is fixed at -2.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

public final class InfoOrderItem implements Identifiable {
    
    public final StoreOrderDetailModel order;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoOrderItem)) {
            return false;
        } else {
            InfoOrderItem otherItem = (InfoOrderItem) other;
            if (!this.order.equals(otherItem.order)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Every instance returns -2, so two entries for different orders share this id yet compare
     * unequal.
     */
    @Override
    public int getId() {
        return -2;
    }

    @Override
    public int hashCode() {
        // Order hash times 31 plus -2; for example, an order hash of 4 gives 122.
        return this.order.hashCode() * 31 + -2;
    }
    
    @Override
    public String toString() {
        return "Info(order=" + this.order + ", id=" + -2 + ')';
    }
    
    public InfoOrderItem(StoreOrderDetailModel order) {
        this.order = order;
    }
}
