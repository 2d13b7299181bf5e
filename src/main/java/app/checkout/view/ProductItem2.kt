/*
 * Wraps a StoreOrderDetailModel with an id and gives it value equality over both fields.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel

class ProductItem2(
    val order: StoreOrderDetailModel,
    override val id: Int
) : Identifiable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductItem2) return false
        return order == other.order && id == other.id
    }

    override fun hashCode(): Int {
        // Order hash times 31 plus id; e.g. order hash 3 and id 1 give 94.
        return order.hashCode() * 31 + id
    }

    override fun toString(): String = "Product(order=$order, id=$id)"
}
