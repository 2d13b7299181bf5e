/*
 * Value-style list entry wrapping one store order detail. Equality and hash depend only on the
 * order, and the id is fixed at -3.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

public final class DetailOrderItem implements Identifiable {
    
    public final StoreOrderDetailModel order;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetailOrderItem)) {
            return false;
        } else {
            DetailOrderItem otherItem = (DetailOrderItem) other;
            if (!this.order.equals(otherItem.order)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Every instance reports -3, so entries for different orders share an id while still comparing
     * unequal.
     */
    @Override
    public int getId() {
        return -3;
    }

    @Override
    public int hashCode() {
        // Order hash times 31 plus the id; for example, an order hash of 10 gives 310 - 3 = 307.
        return this.order.hashCode() * 31 + -3;
    }
    
    @Override
    public String toString() {
        return "Detail(order=" + this.order + ", id=" + -3 + ')';
    }
    
    public DetailOrderItem(StoreOrderDetailModel order) {
        this.order = order;
    }
}
