package hilt.fragment

import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.CartListModel

/**
 * The recipient of one cart group: its shipping method and the page that takes the details.
 */
class CheckoutViewModel : BaseViewModel() {

    var groups: List<CartListModel.Group> = emptyList()

    lateinit var group: CartListModel.Group

    var activityId = 0

    /**
     * The method chosen in the spinner; the page saves it with the recipient.
     */
    var shippingMethod: CartListModel.ShippingMethod? = null

    /**
     * The page shown: 0 home delivery, 1 store pickup.
     */
    var selectedIndex = 0

    /**
     * The activity (preorder) whose pickup stores are listed; 0 for a cart of no activity.
     */
    val shopId: Int
        get() = activityId
}
