/*
 * Wraps an OrderDetailModel with an id and gives it value equality, so two items match only when
 * both order and id are equal.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class DonateOrderItem(
    val order: OrderDetailModel,
    override val id: Int
) : Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DonateOrderItem) return false
        return order == other.order && id == other.id
    }

    override fun hashCode(): Int {
        // Folds id into the order hash with multiplier 31; e.g. order hash 2 and id 5 give 67.
        return order.hashCode() * 31 + id
    }

    override fun toString(): String = "Donate(order=$order, id=$id)"
}
