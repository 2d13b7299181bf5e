/*
 * Wraps one cart gift model with a caller-supplied id for Identifiable lists.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class GiftItem (
    val gift: CartListModel.ItemGift,
    override val id: Int
) : Identifiable
