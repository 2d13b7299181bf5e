package suborder.item

import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.ProductItemInterface

class SubOrderItemViewModel : BaseViewModel() {
    /**
     * Null until assigned, so readers must handle the null case.
     */
    var item: ProductItemInterface? = null
}
