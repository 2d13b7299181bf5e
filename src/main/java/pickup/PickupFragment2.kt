/*
 * Runs the pickup-recipient form in checkout. onAfterViewCreated prefills PickupViewModel's form
 * items from the cart's buyer info, or from shipping info saved on an earlier visit, and builds
 * the form. inject validates the form, copies its values into the checkout group's shipping info
 * and navigates up. The checkout view model is scoped to the parent fragment and the cart view
 * model is taken from the activity, so both outlive this screen. While the form is open,
 * setFormValue refills or clears name and telephone when pickup_type changes.
 */
package pickup

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController

import app.color.cam16.BindingConfig
import app.cart.CartViewModel
import hilt.fragment.CheckoutViewModel
import hilt.fragment.FragmentInjector
import app.databinding.FormViewBinding
import app.tls.CommonUtils
import app.validation.FormBridge

import java.util.Date

import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.StoreValue

import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.CartListModel

class PickupFragment2 : IdNameable<FormViewBinding, PickupViewModel>(), FormBridge, FragmentInjector {

    val formCallbacks: FormItemListener = FormItemListener()

    val pickupViewModel: PickupViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so the parent sees the shipping info that inject writes here.
     */
    val checkoutViewModel: CheckoutViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val cartViewModel: CartViewModel by lazy {
        // The lookup runs on first use and throws if it finds no CartViewModel.
        CommonUtils.findByKey(requireActivity(), CartViewModel::class)!!
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_cart_checkout_recipient_pickup, pickupViewModel).apply {
            // Registers formCallbacks under key 1 next to the view model and layout.
            add(1, formCallbacks)
        }
    }

    override fun refresh() {
    }

    override fun getState(): LiveData<*> {
        val viewModel = pickupViewModel
        // shopId is read when getState is called, not when the LiveData emits.
        val shopId = checkoutViewModel.shopId
        val repository = viewModel.storeRepository
        // Emits the pickup stores once, when the LiveData is first observed.
        return liveData { emit(repository.getPickupStores(shopId)) }
    }

    override fun inject() {
        if (binding!!.formView.validateAll().not()) {
            // Invalid input leaves shipping info untouched and stays on this screen.
            return
        }
        val values = binding!!.formView.getValues()!!;
        val shippingInfo: CartListModel.ShippingInfo = checkoutViewModel.group.shippingInfo;
        val shippingMethod = checkoutViewModel.shippingMethod
        // Id 0 marks this info as entered on the pickup form, and onAfterViewCreated restores fields only
        // when it sees id 0.
        shippingInfo.id = 0
        shippingInfo.method = shippingMethod
        shippingInfo.name = values["name"] as String?
        shippingInfo.telephone = values["telephone"] as String?
        shippingInfo.address = values["address"] as AddressValue?
        shippingInfo.pickupType = values["pickup_type"].toString().toIntOrNull() ?: 0
        shippingInfo.pickupStore = values["store"] as StoreValue?
        shippingInfo.pickupTime = values["pickup_date"] as Date?
        findNavController().navigateUp()
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun queryResults(name: String, terms: String?): LiveData<Any> {
        // Emits nothing, so any search on this form gets no results.
        return liveData<Any> { }
    }

    override fun queryItems(name: String, terms: String?): LiveData<Any> {
        return liveData<Any> { }
    }

    override fun setFormValue(name: String, formItem: FormItem, value: Any?) {
        if (name == "pickup_type") {
            // "0" is the value of the first pickup_type option. It fills in the buyer's own name
            // and telephone; the other option blanks both.
            if (value == "0") {
                val cart = cartViewModel.cartList
                binding!!.formView.setValue2("name", cart.buyerInfo.name)
                binding!!.formView.setValue2("telephone", cart.buyerInfo.telephone)
            } else {
                binding!!.formView.setValue2("name", "")
                binding!!.formView.setValue2("telephone", "")
            }
        }
    }

    override fun onAfterViewCreated() {
        val shippingInfo = checkoutViewModel.group.shippingInfo;
        val cart = cartViewModel.cartList
        // Defaults for a fresh form. There is no address key unless saved info restores one.
        val formValues = hashMapOf<String, Any?>(
            "name" to cart.buyerInfo.name,
            "telephone" to cart.buyerInfo.telephone,
            "pickup_date" to null,
            "pickup_type" to 0,
            "store" to StoreValue()
        )
        // Pickup info entered earlier on this form is stored with id 0
        if (shippingInfo.id == 0) {
            formValues["name"] = shippingInfo.name
            formValues["telephone"] = shippingInfo.telephone
            formValues["address"] = shippingInfo.address ?: AddressValue()
            formValues["pickup_type"] = shippingInfo.pickupType
            formValues["pickup_date"] = shippingInfo.pickupTime
            formValues["store"] = shippingInfo.pickupStore ?: StoreValue()
        }
        if (cart.preorder != null) {
            // Index 1 is the pickup_date item, so the date picker is limited to the preorder's
            // pickup window. A null start or end leaves that side unset.
            pickupViewModel.formItems.get(1).min = cart.preorder!!.pickupStart?.time
            pickupViewModel.formItems.get(1).max = cart.preorder!!.pickupEnd?.time
        }
        // The coordinator is set before buildForm so that callbacks fired during the build reach
        // this fragment.
        binding!!.formView.coordinator = this
        binding!!.formView.buildForm(pickupViewModel.formItems, formValues, null)
    }

    override fun onDestroyBinding() {
    }
}
