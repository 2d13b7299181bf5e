/*
 * Holds an untyped payments list and an id, compared by identity.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.CartListModel

class PaymentsPage(
        info: CartListModel.PaymentInfo,
        val payments: List<*>,
        override val id: Int): Identifiable
