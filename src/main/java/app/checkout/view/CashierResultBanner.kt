/*
 * Wraps a cashier result as a display item; every instance gets the same fixed id.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierResultBanner(
    val result: CashierResult
) : Identifiable {
    override val id: Int = Integer.MIN_VALUE + 2
}
