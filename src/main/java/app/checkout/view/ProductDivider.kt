/*
 * Pairs an order item with its order under an id as a divider entry. It compares by value over
 * those three properties.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class ProductDivider(val product: OrderDetailModel.Item,val order:OrderDetailModel,override val id:Int) : Identifiable {

    /**
     * Equal only to another divider of this class with the same product, order and id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDivider) return false

        if (this.product != other.product) return false
        if (this.order != other.order) return false
        if (this.id != other.id) return false

        return true
    }

    /**
     * Combines product, order and id with multiplier 31, matching exactly the properties equals
     * checks.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "ProductDivider(product=$product, order=$order, id=$id)"
    }


}
