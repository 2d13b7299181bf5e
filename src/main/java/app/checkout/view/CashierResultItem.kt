/*
 * Wraps a cashier result as one list row with a fixed id.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierResultItem(val result: CashierResult) : Identifiable {
    override val id = Int.MIN_VALUE + 1
}
