package suborder.item

import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.ProductItemInterface

class SubOrderItemViewModel : BaseViewModel() {
    /**
     * Set from the arguments before the views are built; reading it earlier throws.
     */
    lateinit var item: ProductItemInterface
}
