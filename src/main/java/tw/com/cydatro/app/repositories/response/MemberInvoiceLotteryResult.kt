/*
 * Wraps invoice lottery history as a list of invoice periods.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.InvoiceModel

data class MemberInvoiceLotteryResult(
    val histories: List<InvoiceModel.Period>
)
