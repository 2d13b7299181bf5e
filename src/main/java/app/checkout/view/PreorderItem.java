/*
 * Value-style list entry wrapping a StoreOrderDetailModel. Equality and hash depend only on the
 * order, and the id is fixed at -3.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

public final class PreorderItem implements Identifiable {
    
    public final StoreOrderDetailModel order;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreorderItem)) {
            return false;
        } else {
            PreorderItem otherItem = (PreorderItem) other;
            if (!this.order.equals(otherItem.order)) {
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * Always -3, so entries for different orders share this id.
     */
    @Override
    public int getId() {
        return -3;
    }

    @Override
    public int hashCode() {
        // Order hash times 31 plus -3; for example, an order hash of 1 gives 28.
        return this.order.hashCode() * 31 + -3;
    }

    @Override
    public String toString() {
        return "Preorder(order=" + this.order + ", id=" + -3 + ')';
    }
    
    public PreorderItem(StoreOrderDetailModel order) {
        this.order = order;
    }
}
