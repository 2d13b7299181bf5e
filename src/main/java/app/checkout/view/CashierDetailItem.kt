/*
 * Wraps a cashier result with optional title, subtitle, link and date as one list row whose id is
 * fixed.
 */
package app.checkout.view

import app.api.Identifiable
import java.util.Date
import tw.com.cydatro.app.repositories.response.CashierResult

class CashierDetailItem(val result: CashierResult, val title: String?, val subtitle: String?, val link: String?, val date: Date?) : Identifiable {
    override val id: Int
        get() = Int.MIN_VALUE + 1
}
