/*
 * Wraps a cashier result with a constant id shared by every instance of this class.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierResultHeader(
    val result: CashierResult
) : Identifiable {
    override val id: Int = Integer.MIN_VALUE + 2
}
