/*
 * Pairs one PaymentOrderInfo with a list of Payment entries.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.Payment

data class PaymentResult (
    val info: PaymentOrderInfo,
    val payments: List<Payment>,
)
