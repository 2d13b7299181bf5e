/*
 * Pairs a CartListModel.ItemOfferNote with a caller-supplied id; equality falls back to identity.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class OfferNoteItem(
    val note: CartListModel.ItemOfferNote,
    override val id: Int
) : Identifiable
