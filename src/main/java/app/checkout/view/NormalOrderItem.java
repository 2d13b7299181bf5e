/*
 * Value-style list entry wrapping a StoreOrderDetailModel. Equality and hash depend only on the
 * order, and the id is fixed at -3.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

public final class NormalOrderItem implements Identifiable {
    
    public final StoreOrderDetailModel order;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NormalOrderItem)) {
            return false;
        } else {
            NormalOrderItem otherItem = (NormalOrderItem) other;
            if (!this.order.equals(otherItem.order)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Each instance reports -3, so differing orders share one id while equals still tells them
     * apart.
     */
    @Override
    public int getId() {
        return -3;
    }

    @Override
    public int hashCode() {
        // Order hash times 31 plus -3; for example, an order hash of 2 gives 59.
        return this.order.hashCode() * 31 + -3;
    }
    
    @Override
    public String toString() {
        return "Normal(order=" + this.order + ", id=" + -3 + ')';
    }
    
    public NormalOrderItem(StoreOrderDetailModel order) {
        this.order = order;
    }
}
