/*
 * Pairs a CartListModel.Donate with a caller-supplied id; equality falls back to identity.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class DonateItem(
    val donate: CartListModel.Donate,
    override val id: Int
) : Identifiable
