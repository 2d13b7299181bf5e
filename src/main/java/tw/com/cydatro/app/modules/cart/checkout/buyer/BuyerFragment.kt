/*
 * Prefills the checkout buyer form from the cart held by the activity. Before the view is set up,
 * the buyer's name, telephone and address are copied into a map. The form view then builds the
 * view model's form items with those values. The binding config ties the layout to the view model
 * and a BuyerHolder.
 */
package tw.com.cydatro.app.modules.cart.checkout.buyer

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.checkout.buyer.AddressFormViewModel
import app.checkout.buyer.BaseBuyerFragment
import app.checkout.buyer.BuyerHolder
import app.cart.CartViewModel
import app.databinding.ToolbarFormBinding
import app.color.cam16.BindingConfig
import net.dornelor.library.core.form.models.AddressValue

class BuyerFragment : BaseBuyerFragment<ToolbarFormBinding, AddressFormViewModel>() {
    val viewModel by viewModels<AddressFormViewModel>()
    val cartLazy = lazy { ViewModelProvider(requireActivity())[CartViewModel::class.java] }

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(
            2131493014,
            viewModel
        ).apply {
            add(
                1,
                BuyerHolder(this@BuyerFragment)
            )
        }

    override fun onBeforeViewCreated() {
        val buyer = cartLazy.value.cartList.buyerInfo
        val data = HashMap<String, Any?>()
        data["name"] = buyer.name
        data["telephone"] = buyer.telephone
        // A null address becomes an empty AddressValue, so the form never receives null for this
        // field.
        val address = buyer.address ?: AddressValue()
        data["address"] = address
        binding!!.formView.buildForm(viewModel.formItems, data, null)
    }
}
