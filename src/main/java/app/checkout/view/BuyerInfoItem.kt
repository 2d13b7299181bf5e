/*
 * Pairs a CartListModel.BuyerInfo with a caller-supplied id; equality falls back to identity.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class BuyerInfoItem(
    val info: CartListModel.BuyerInfo,
    override val id: Int
) : Identifiable
