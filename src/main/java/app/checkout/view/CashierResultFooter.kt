/*
 * Wraps a cashier result under a fixed id, identical across all instances of this class.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierResultFooter(
    val result: CashierResult
) : Identifiable {
    override val id: Int = Integer.MIN_VALUE + 3
}
