/*
 * An order line item together with its order as a points row, where id, equality and hashing all
 * include itemId.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

data class ProductPointItem(val product: OrderDetailModel.Item, val order: OrderDetailModel, val itemId: Int) :
    Identifiable {
    override val id: Int
        get() = itemId

    override fun toString() = "ProductPoint(product=$product, order=$order, id=$itemId)"
}
