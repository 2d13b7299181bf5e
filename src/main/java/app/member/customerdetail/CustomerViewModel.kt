package app.member.customerdetail

import app.api.calls.CustomerRepository
import app.initializers.BoundInitializer
import app.initializers.Initializer
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class CustomerViewModel(
    val repository: CustomerRepository,
) : BaseViewModel() {
    val doCallback = lazy(Initializer(25))
    val doFinished = StatusLiveData(0)
    /**
     * Created on first access; the initializer is bound to this view model.
     */
    val doMember = lazy(BoundInitializer(15, this))
}
