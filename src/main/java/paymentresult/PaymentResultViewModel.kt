package paymentresult

import app.api.calls.StatusRepository
import app.viewmodel4.BaseViewModel

/**
 * Holds the cashier repository for the payment result; declares nothing else beyond BaseViewModel.
 */
class PaymentResultViewModel(val repository: StatusRepository) : BaseViewModel()
