/*
 * Pairs one order item with its order and an id. It gives the pair value equality and a matching
 * hash.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

class Product2(val product: OrderDetailModel.Item, val order: OrderDetailModel,override val id:Int):Identifiable
{
    // An item equals another only if it is of this class and product, order and id all match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product2) return false

        if (this.product != other.product) return false
        if (this.order != other.order) return false
        if (this.id != other.id) return false

        return true
    }

    // Starts from the product hash, then for order and id multiplies by 31 before adding each.
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Product(product=$product, order=$order, id=$id)"
    }


}
