/*
 * Holds the member repository and a status-tracked live list of identifiable invoices.
 */
package invoice

import app.api.Identifiable
import app.api.calls.MemberRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class InvoiceViewModel(val repository: MemberRepository) : BaseViewModel() {

    val invoices = StatusLiveData<List<Identifiable>>()
}
