package app.cart.addition

import app.api.calls.CartRepository2
import app.api.calls.ProductRepository2
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.CartListModel

class AdditionViewModel(
    val repository: CartRepository2,
    val productRepository: ProductRepository2
) : BaseViewModel() {
    /**
     * Selection state starts empty: index zero, no addition, and not available.
     */
    var index: Int = 0
    var addition: CartListModel.Addition? = null
    var isAvailable: Boolean = false
}
