package pickup

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController

import app.color.cam16.BindingConfig
import cart.CartViewModel
import hilt.fragment.CheckoutViewModel
import hilt.fragment.FragmentInjector
import app.databinding.FormViewBinding
import extensions.findViewModel
import app.validation.FormBridge
import app.ui.base2.ViewModelBindingFragment

import java.util.Date

import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.StoreValue

import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.CartListModel

class PickupFragment2 : ViewModelBindingFragment<FormViewBinding, PickupViewModel>(), FormBridge, FragmentInjector {

    val formCallbacks: PickupCallbacks = PickupCallbacks()

    val pickupViewModel: PickupViewModel by viewModels()

    /**
     * Scoped to the parent fragment so this form writes into the same cart and shipping method the
     * enclosing checkout screen holds.
     */
    val checkoutViewModel: CheckoutViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val cartViewModel: CartViewModel by lazy {
        requireActivity().findViewModel(CartViewModel::class)!!
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_pickup, pickupViewModel).apply {
            setListener(1, formCallbacks)
        }
    }

    override fun refresh() {
    }

    override fun getState(): LiveData<*> {
        val viewModel = pickupViewModel
        val shopId = checkoutViewModel.shopId
        val repository = viewModel.storeRepository
        return repository.asLiveData { repository.getPickupStores(shopId) }.map { it }
    }

    override fun inject() {
        // Invalid input keeps the screen open and leaves the shipping info untouched.
        if (binding!!.pickupForm.validateAll().not()) {
            return
        }
        val values = binding!!.pickupForm.values!!;
        val shippingInfo: CartListModel.ShippingInfo = checkoutViewModel.cart.getShippingInfo();
        val shippingMethod = checkoutViewModel.shippingMethod
        // Id 0 marks this info as entered on the pickup form, and onAfterViewCreated restores fields only
        // when it sees id 0.
        shippingInfo.setId(0)
        shippingInfo.setMethod(shippingMethod)
        shippingInfo.setName(values["name"] as String?)
        shippingInfo.setTelephone(values["telephone"] as String?)
        shippingInfo.setAddress(values["address"] as AddressValue?)
        // A missing value becomes the string "null", which fails toIntOrNull, so the pickup type
        // falls back to 0.
        shippingInfo.setPickupType(values["pickup_type"].toString().toIntOrNull() ?: 0)
        shippingInfo.setPickupStore(values["store"] as StoreValue?)
        shippingInfo.setPickupTime(values["pickup_date"] as Date?)
        // Leaves only after every field has been written.
        findNavController().navigateUp()
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun queryResults(name: String, terms: String?): LiveData<Any> {
        return liveData<Any> { }
    }

    override fun queryItems(name: String, terms: String?): LiveData<Any> {
        return liveData<Any> { }
    }

    override fun setFormValue(name: String, formItem: FormItem, value: Any?) {
        if (name == "pickup_type") {
            // Option value "0" is self pickup, which fills in the buyer's own name and phone. Any
            // other choice clears them so the other person's details can be typed.
            if (value == "0") {
                val cart = cartViewModel.cart
                binding!!.pickupForm.setValue2("name", cart.buyerInfo.name)
                binding!!.pickupForm.setValue2("telephone", cart.buyerInfo.telephone)
            } else {
                binding!!.pickupForm.setValue2("name", "")
                binding!!.pickupForm.setValue2("telephone", "")
            }
        }
    }

    override fun onAfterViewCreated() {
        val shippingInfo = checkoutViewModel.cart.shippingInfo;
        val cart = cartViewModel.cart
        val formValues = hashMapOf<String, Any?>(
            "name" to cart.buyerInfo.name,
            "telephone" to cart.buyerInfo.telephone,
            "pickup_date" to null,
            "pickup_type" to 0,
            "store" to StoreValue()
        )
        // Pickup info entered earlier on this form is stored with id 0
        if (shippingInfo.getId() == 0) {
            formValues["name"] = shippingInfo.getName()
            formValues["telephone"] = shippingInfo.getTelephone()
            formValues["address"] = shippingInfo.getAddress() ?: AddressValue()
            formValues["pickup_type"] = shippingInfo.getPickupType()
            formValues["pickup_date"] = shippingInfo.getPickupTime()
            formValues["store"] = shippingInfo.getPickupStore() ?: StoreValue()
        }
        if (cart.getPreorder() != null) {
            // Index 1 is the pickup_date item in formItems, so a preorder limits the selectable
            // dates to its pickup window. Either bound may be null. Reordering formItems breaks
            // this.
            pickupViewModel.formItems.get(1).setMin(cart.getPreorder()!!.getPickupStart()?.time)
            pickupViewModel.formItems.get(1).setMax(cart.getPreorder()!!.getPickupEnd()?.time)
        }
        binding!!.pickupForm.coordinator = this
        binding!!.pickupForm.buildForm(pickupViewModel.formItems, formValues, null)
    }

    override fun onDestroyBinding() {
    }
}
