package app.cart

import androidx.lifecycle.MutableLiveData
import app.api.ApiResult
import app.api.calls.CartCouponLambda
import app.api.calls.CartRepository2
import app.api.calls.CartRequestLambda
import app.api.calls.HomeFetchLambda
import app.api.calls.ListKeyRepository
import app.api.calls.StatusRepository
import app.checkout.view.OfferNoteItem
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.Flow
import tw.com.cydatro.app.repositories.models.CartListModel
import tw.com.cydatro.app.repositories.response.CartActivityResult
import tw.com.cydatro.app.repositories.response.CartDefaultResult
import tw.com.cydatro.app.repositories.response.CartListResult
import tw.com.cydatro.app.repositories.response.CartSettingResult

/**
 * The cart being checked out. The first step publishes it for its activity, and every later
 * checkout screen reads and edits the same cartList.
 */
class CartViewModel(
    val cartRepository: CartRepository2,
    val listKeyRepository: ListKeyRepository,
    val statusRepository: StatusRepository
) : BaseViewModel() {

    /**
     * The cart type of this checkout: "normal", "preorder" or "donate".
     */
    var type = ""

    /**
     * The chosen activity of a preorder or donation cart; 0 while none is chosen.
     */
    var activityId = 0

    /**
     * 0 until the cart first loads, 1 after that, 2 once a reload has failed. It picks how
     * statuses are shown.
     */
    var checkoutStep = 0

    val cartList = CartListModel()

    val title = MutableLiveData<String>()

    val activities = StatusLiveData<CartActivityResult>()

    val settings = StatusLiveData<CartSettingResult>()

    val normalCartData = StatusLiveData<CartListResult>()

    val defaults = StatusLiveData<CartDefaultResult>()

    /**
     * Deletes the cart items with these ids; the cart comes back without them.
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteItems(ids: List<Int>) = loadLiveData(normalCartData) {
        cartRepository.flow(CartRequestLambda(cartRepository, type, ids, 0)) as Flow<ApiResult<CartListResult>>
    }

    /**
     * Applies these coupons to cart item [item]; the cart comes back with them applied.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyCoupon(item: Int, coupons: List<Int>) = loadLiveData(normalCartData) {
        cartRepository.flow(CartCouponLambda(cartRepository, type, item, coupons)) as Flow<ApiResult<CartListResult>>
    }

    /**
     * The buyer's saved defaults: addresses, donors and carrier.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCheckout(): Flow<ApiResult<CartDefaultResult>> =
        cartRepository.flow(HomeFetchLambda(cartRepository, 1)) as Flow<ApiResult<CartDefaultResult>>

    /**
     * Offer notes as list rows, numbered by their position.
     */
    fun toNoteItems(notes: List<*>): ArrayList<OfferNoteItem> =
        ArrayList(notes.mapIndexed { index, note -> OfferNoteItem(note as CartListModel.ItemOfferNote, index) })
}
