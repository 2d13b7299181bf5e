/*
 * Holds one sub-order, its parent order detail and an id as an Identifiable value whose equality
 * and hash cover all three fields.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class ActionNormal(
        val suborder: OrderDetailModel.SubOrder,
        val order: OrderDetailModel,
        override val id: Int): Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNormal) return false

        if (suborder != other.suborder) return false
        if (order != other.order) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds suborder, order and id with multiplier 31, using the same fields equals compares,
        // so equal instances always land on equal hashes.
        var result = suborder.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "ActionNormal(suborder=$suborder, order=$order, id=$id)"
    }
}
