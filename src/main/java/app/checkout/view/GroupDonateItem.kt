/*
 * Pairs a cart group with its donate entry and an id; equality is by identity, since equals is not
 * overridden.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class GroupDonateItem(
    val group: CartListModel.Group,
    val donate: CartListModel.Donate,
    override val id: Int
) : Identifiable
