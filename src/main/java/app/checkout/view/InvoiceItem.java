/*
 * Value-style list entry wrapping a StoreOrderDetailModel. Equality and hash depend only on the
 * order, and the id is fixed at 1.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel;

public final class InvoiceItem implements Identifiable {
    
    public final StoreOrderDetailModel order;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvoiceItem)) {
            return false;
        } else {
            InvoiceItem otherItem = (InvoiceItem) other;
            if (!this.order.equals(otherItem.order)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Constant 1 regardless of the wrapped order.
     */
    @Override
    public int getId() {
        return 1;
    }

    @Override
    public int hashCode() {
        // Order hash times 31 plus 1; for example, an order hash of 2 gives 63.
        return this.order.hashCode() * 31 + 1;
    }
    
    @Override
    public String toString() {
        return "Invoice(order=" + this.order + ", id=" + 1 + ')';
    }
    
    public InvoiceItem(StoreOrderDetailModel order) {
        this.order = order;
    }
}
