/*
 * Holds the order and product repositories for the pickup screen, plus two lazily created values.
 * The loader also receives this view model, and PickupOrderFragment reads it as a paging flow.
 */
package app.order.pickup

import app.api.calls.OrderRepository
import app.api.calls.ProductRepository
import app.dispatch2.TaskDispatcher
import app.viewmodel4.BaseViewModel

import app.exchange.fragment.DefaultValueFactory

class OrderPickupViewModel(val repository: OrderRepository,
                           val pickupRepository: ProductRepository):
    BaseViewModel() {

    val defaultLazy = lazy(DefaultValueFactory(14))

    val loaderLazy = lazy(TaskDispatcher(14, this))
}
