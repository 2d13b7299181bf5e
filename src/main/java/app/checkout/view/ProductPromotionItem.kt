/*
 * An order line item shown with its promotions, which are the line item's entries of type 0.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel
import tw.com.cydatro.app.repositories.models.ProductItem

data class ProductPromotionItem(val product: OrderDetailModel.Item, val order: OrderDetailModel, val itemId: Int) :
    Identifiable {
    override val id: Int
        get() = itemId

    /**
     * Built once at construction and throws if product.items is null. Because filter makes a new
     * list, changing promotions later leaves product.items untouched, and equality ignores this
     * field.
     */
    var promotions: ArrayList<ProductItem> = product.items!!.filter { it.type == 0 }.toCollection(ArrayList())

    override fun toString() = "ProductPromotion(product=$product, order=$order, id=$itemId)"
}
