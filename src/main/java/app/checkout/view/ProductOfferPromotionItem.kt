/*
 * An order line item together with its order as a row identified by itemId, where equality
 * compares product, order and itemId.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

data class ProductOfferPromotionItem(val product: OrderDetailModel.Item, val order: OrderDetailModel, val itemId: Int): Identifiable {
    override val id: Int
        get() = itemId

    override fun toString() = "ProductOfferPromotion(product=$product, order=$order, id=$itemId)"
}
