/*
 * An order line item shown as an offer row, carrying the whole order and a mutable checked flag.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

data class ProductOfferItem(val product: OrderDetailModel.Item, val order: OrderDetailModel, val itemId: Int) :
    Identifiable {
    override val id: Int
        get() = itemId

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts unchecked.
     */
    var checked: Boolean = false

    override fun toString() = "ProductOffer(product=$product, order=$order, id=$itemId)"
}
