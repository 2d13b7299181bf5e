/*
 * View model for the customer screen; CustomerFlowLambda reads doMember as its paging flow, and
 * neither lazy value is built until first read.
 */
package app.member.customerdetail

import app.api.calls.CustomerRepository
import app.modules.callbacks.LambdaDispatcher
import app.modules.callbacks.ServiceFactory
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class CustomerViewModel(
    val repository: CustomerRepository,
) : BaseViewModel() {
    val request = lazy(ServiceFactory(25))
    val count = StatusLiveData(0)
    val doMember = lazy(LambdaDispatcher(15, this))
}
