/*
 * Pairs a gift product item with the order it belongs to under an id. equals and hashCode are both
 * by value over the three properties.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel
import tw.com.cydatro.app.repositories.models.ProductItem

class ProductGift(val product: ProductItem, val order: OrderDetailModel,override val id:Int):Identifiable
{
    // The product is compared by its own equals, so it decides what counts as the same gift.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductGift) return false

        if (this.product != other.product) return false
        if (this.order != other.order) return false
        if (this.id != other.id) return false

        return true
    }

    // Starts from the product hash and adds order then id, each after a multiply by 31, so equal
    // gifts hash alike.
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "ProductGift(product=$product, order=$order, id=$id)"
    }


}
