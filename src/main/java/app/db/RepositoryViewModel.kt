/*
 * Holds a CustomerOrderRepository for a BaseViewModel and exposes two lazy values, request and
 * itemsLazy. Each is built by its factory on the first read of value and cached after that.
 */
package app.db

import androidx.lifecycle.MutableLiveData
import app.api.calls.CustomerOrderRepository
import app.exchange.fragment.DefaultValueFactory
import app.tabs.FunctionDispatcher
import app.viewmodel4.BaseViewModel
import java.util.Date

class RepositoryViewModel(@JvmField val repository: CustomerOrderRepository) :
    BaseViewModel() {

    init {
        // Created but not kept
        Date()
        MutableLiveData<Any>()
    }

    @JvmField
    val request: Lazy<Any?> = lazy(DefaultValueFactory(20))

    @JvmField
    val itemsLazy: Lazy<Any?> = lazy(FunctionDispatcher(22, this))
}
