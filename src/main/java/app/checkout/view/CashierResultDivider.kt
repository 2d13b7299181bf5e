/*
 * Wraps a cashier result for display; its id is the same constant for every instance.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierResultDivider(
    val result: CashierResult
) : Identifiable {
    override val id: Int = Integer.MIN_VALUE + 2
}
