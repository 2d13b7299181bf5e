/*
 * Value-style list entry pairing a sub-order with its parent order under a fixed id of -4.
 * Equality and hash use both objects.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

public final class DonateActionItem implements Identifiable {
    
    public final OrderDetailModel order;
    
    public final OrderDetailModel.SubOrder subOrder;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof DonateActionItem)) {
            return false;
        }
        else {
            DonateActionItem otherItem = (DonateActionItem) other;
            // Compares subOrder first and returns false as soon as it differs; order is checked
            // only when the sub-orders match.
            if (!this.subOrder.equals(otherItem.subOrder)) {
                return false;
            }
            else if (!this.order.equals(otherItem.order)) {
                return false;
            }
            else {
                return true;
            }
        }
    }
    
    @Override
    public int getId() {
        return -4;
    }
    
    @Override
    public int hashCode() {
        // Combines the two hashes and then the id; for example, a subOrder hash of 1 and an order
        // hash of 2 give (31 + 2) * 31 - 4 = 1019.
        return (this.subOrder.hashCode() * 31 + this.order.hashCode()) * 31 + -4;
    }
    
    @Override
    public String toString() {
        return "ActionDonate(suborder=" + this.subOrder + ", order=" + this.order + ", id=" + -4 + ')';
    }
    
    /**
     * Takes subOrder before order, the reverse of the field declaration order.
     */
    public DonateActionItem(OrderDetailModel.SubOrder subOrder, OrderDetailModel order) {
        this.subOrder = subOrder;
        this.order = order;
    }
}
