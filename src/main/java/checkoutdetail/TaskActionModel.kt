package checkoutdetail

import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.CartListModel

/**
 * The cart group whose detail is shown.
 */
class TaskActionModel : BaseViewModel() {
    lateinit var group: CartListModel.Group
}
