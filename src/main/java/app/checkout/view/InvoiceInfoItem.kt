/*
 * Pairs a CartListModel.InvoiceInfo with a caller-supplied id; equality falls back to identity.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class InvoiceInfoItem(
    val info: CartListModel.InvoiceInfo,
    override val id: Int
) : Identifiable
