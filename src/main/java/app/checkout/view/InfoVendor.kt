/*
 * Carries a sub-order, its order and an id as one vendor-info item. It compares by value over
 * those three properties.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class InfoVendor(val suborder:OrderDetailModel.SubOrder,val order:OrderDetailModel,override val id:Int) : Identifiable {

    /**
     * Checks sub-order, order and id in that order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoVendor) return false

        if (this.suborder != other.suborder) return false
        if (this.order != other.order) return false
        if (this.id != other.id) return false

        return true
    }

    /**
     * Uses the same three properties as equals, each folded in with multiplier 31, so equal items
     * hash equal.
     */
    override fun hashCode(): Int {
        var result = suborder.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "InfoVendor(suborder=$suborder, order=$order, id=$id)"
    }


}
