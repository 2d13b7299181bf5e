/*
 * Pairs a ProductRepository with a StatusLiveData of untyped values and an initialLoad flag that
 * starts true.
 */
package app.fragment

import app.api.calls.ProductRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class RepositoryViewModel(
    val repository: ProductRepository
) : BaseViewModel() {
    val stateHolder = StatusLiveData<Any?>()

    var initialLoad = true
}
