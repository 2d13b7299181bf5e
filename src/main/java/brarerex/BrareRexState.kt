/*
 * Holds the coupon screen's state: the cart group, its coupon entries, the one chosen entry (null
 * when none is chosen) and a Boolean LiveData that starts false.
 */
package brarerex

import androidx.lifecycle.MutableLiveData
import app.checkout.view.CouponEntry
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.CartListModel

class BrareRexState : BaseViewModel()
{
  /**
   * Reading group before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var group: CartListModel.Group
  var items: List<CouponEntry> = emptyList()
  var selected: CouponEntry? = null
  var selectedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
}
