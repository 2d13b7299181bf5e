/*
 * Wraps a cart group and an id; equality is by identity.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class GroupCard(
        val group: CartListModel.Group,
        override val id: Int): Identifiable
