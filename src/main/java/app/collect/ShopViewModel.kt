/*
 * Holds the repositories and the screen state shared by the shop screens: the current order
 * details, a progress status and the chosen product category, all kept for as long as the view
 * model lives.
 */
package app.collect

import app.api.calls.CartRepository2
import app.api.calls.ShareRepository
import app.api.calls.MemberRepository
import app.api.calls.ProductRepository2
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.OrderDetailModel
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel

class ShopViewModel(
    val repository: MemberRepository,
    val productRepository: ProductRepository2,
    cartRepository: CartRepository2,
    val shareRepository: ShareRepository,
) : BaseViewModel() {

    /**
     * Both stay null until a screen assigns them, so readers must handle null.
     */
    var orderDetail: OrderDetailModel? = null
    var storeOrderDetail: StoreOrderDetailModel? = null

    val progressState = StatusLiveData<Any?>()

    /**
     * The category picked for the product list; it starts EMPTY, which makes the list load.
     */
    val category = StatusLiveData<ProductModel.Category>()
}
