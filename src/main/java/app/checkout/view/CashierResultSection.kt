/*
 * Pairs a cashier result with a caller-supplied id; instances compare by identity.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierResultSection (
    val result: CashierResult,
    override val id:Int ) : Identifiable {
}
