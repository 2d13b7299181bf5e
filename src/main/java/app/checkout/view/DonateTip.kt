/*
 * Holds optional text with a sub-order, its parent order detail and an id as an Identifiable value
 * compared on all four fields.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class DonateTip(
        val content: String?,
        val suborder: OrderDetailModel.SubOrder,
        val order: OrderDetailModel,
        override val id: Int): Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DonateTip) return false

        // A null content equals only another null content.
        if (content != other.content) return false
        if (suborder != other.suborder) return false
        if (order != other.order) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // On a null content the Kotlin hashCode extension gives 0, so a null content adds nothing
        // before the first multiply.
        var result = content.hashCode()
        result = 31 * result + suborder.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "DonateTip(content=$content, suborder=$suborder, order=$order, id=$id)"
    }
}
