/*
 * Pairs one sub-order with its parent order detail under the constant id -2. Equality and hashing
 * use both models.
 */
package app.checkout.view;

import app.api.Identifiable;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;

public final class SubOrderInfo implements Identifiable {
    public final OrderDetailModel.SubOrder suborder;
    public final OrderDetailModel order;

    public SubOrderInfo(final OrderDetailModel.SubOrder suborder, final OrderDetailModel order) {
        super();
        this.suborder = suborder;
        this.order = order;
    }

    public int getId() {
        return -2;
    }

    /**
     * Mixes the suborder hash, the order hash and the constant id with the multiplier 31. If
     * either field is null, this throws NullPointerException.
     */
    public int hashCode() {
        return (this.suborder.hashCode() * 31 + this.order.hashCode()) * 31 + this.getId();
    }

    /**
     * The id is constant, so comparing only suborder and order still agrees with hashCode.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SubOrderInfo) {
                if (this.suborder.equals(((SubOrderInfo)o).suborder) &&
                        this.order.equals(((SubOrderInfo)o).order)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Prints both models through their own toString, then the fixed id.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("Info(suborder=");
        sb.append(this.suborder);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", id=");
        sb.append(this.getId());
        sb.append(')');
        return sb.toString();
    }
}
