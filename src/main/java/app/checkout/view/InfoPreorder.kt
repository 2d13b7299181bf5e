/*
 * Bundles a preorder with its sub-order and the whole order into one display item. Instances
 * compare by those three values.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class InfoPreorder(val preorder:OrderDetailModel.Preorder,
                   val suborder:OrderDetailModel.SubOrder,
                   val order:OrderDetailModel) : Identifiable {
    /**
     * Every instance gets -3, which is why equals can skip id while hashCode still mixes it in.
     */
    override val id: Int = -3


    /**
     * Compares preorder, then sub-order, then order; any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is InfoPreorder) {
            if (this.preorder != other.preorder) return false
            if (this.suborder != other.suborder) return false
            if (this.order != other.order) return false

            return true
        }

        return false
    }

    /**
     * Folds preorder, sub-order and order with multiplier 31, then adds the fixed id last.
     */
    override fun hashCode(): Int {
        var result = preorder.hashCode()
        result = 31 * result + suborder.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "InfoPreorder(preorder=$preorder, suborder=$suborder, order=$order, id=$id)"
    }
}
