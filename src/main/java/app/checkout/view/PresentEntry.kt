/*
 * Pairs a cart present with an id; no equals override, so identity equality.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class PresentEntry(
        val present: CartListModel.Present,
        override val id: Int): Identifiable
