package invoice

import app.api.Identifiable
import app.api.calls.MemberRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

/**
 * Holds the member repository and the rows of the invoice winnings list.
 */
class InvoiceViewModel(val repository: MemberRepository) : BaseViewModel() {

    val invoices = StatusLiveData<List<Identifiable>>()
}
