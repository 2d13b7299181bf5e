package hilt.fragment

import app.entity.NamedEntity
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.cart.checkout.recipient.RecipientFragment
import tw.com.cydatro.app.repositories.models.CartListModel

/**
 * Follows the shipping method chosen in the spinner: home delivery (type 1) shows the address
 * page, any other method the store pickup page.
 */
class RecipientPresenter(val fragment: RecipientFragment) {

    fun onSelected(method: CartListModel.ShippingMethod) {
        val viewModel = fragment.viewModel
        viewModel.shippingMethod = method
        viewModel.selectedIndex = if (method.type == 1) 0 else 1
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment.pages[viewModel.selectedIndex])
            .commit()
    }

    fun setItem(item: NamedEntity?) {
        if (item is CartListModel.ShippingMethod) {
            onSelected(item)
        }
    }
}
