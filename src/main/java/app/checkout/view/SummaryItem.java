/*
 * Value-style list entry wrapping a StoreOrderDetailModel. Equality and hash depend only on the
 * order, and the id is fixed at -4.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

public final class SummaryItem implements Identifiable {
    
    public final StoreOrderDetailModel order;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SummaryItem)) {
            return false;
        } else {
            SummaryItem otherItem = (SummaryItem) other;
            if (!this.order.equals(otherItem.order)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Fixed at -4 for every instance.
     */
    @Override
    public int getId() {
        return -4;
    }

    @Override
    public int hashCode() {
        // Order hash times 31 plus -4; for example, an order hash of 3 gives 89.
        return this.order.hashCode() * 31 + -4;
    }
    
    @Override
    public String toString() {
        return "Summary(order=" + this.order + ", id=" + -4 + ')';
    }

    public SummaryItem(StoreOrderDetailModel order) {
        this.order = order;
    }
}
