/*
 * Wraps an order offer note as a row whose id is itemId, and toString labels it ProductOfferNote.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.OrderDetailModel

data class ProductOfferNoteItem(val note: OrderDetailModel.OfferNote, val itemId: Int) : Identifiable {
    override val id: Int
        get() = itemId

    override fun toString() = "ProductOfferNote(note=$note, id=$itemId)"
}
