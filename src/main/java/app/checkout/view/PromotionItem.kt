/*
 * Wraps a pickup-detail item and an id as an Identifiable value; equal only when item and id both
 * match.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.PickupDetailModel

class PromotionItem(
        val item: PickupDetailModel.Item,
        override val id: Int): Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionItem) return false

        // Item comparison relies on the item type's own equals.
        if (item != other.item) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash uses the same two fields as equals.
        var result = item.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "PromotionItem(item=$item, id=$id)"
    }
}
