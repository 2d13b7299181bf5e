/*
 * Pairs a promotion product with its PromotionItemEntry section as one row identified by itemId.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.PromotionModel

class ProductDetailItem(val detail: PromotionModel.Product, val section: PromotionItemEntry, val itemId: Int) :
    Identifiable {
    override val id: Int
        get() = itemId
}
