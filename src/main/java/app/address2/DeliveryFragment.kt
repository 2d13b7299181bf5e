/*
 * Lets the user pick a saved delivery address or fill a form for a new one, then writes that
 * choice into the parent's CheckoutViewModel shipping info. onBeforeViewCreated builds the form,
 * refilling it when shippingInfo.id is 0, lists the cart's default addresses and picks a first
 * selection. inject runs when an "address_updated" saved-state result arrives. It copies the
 * selected address or the validated form into shippingInfo and navigates up. When the save box is
 * checked, it instead saves through the repository and leaves navigation to ShippingSaveLambda.
 */
package app.address2

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.cart.CartViewModel
import hilt.fragment.CheckoutViewModel
import hilt.fragment.FragmentInjector
import app.color.cam16.BindingConfig
import app.databinding.FormBindingBase
import app.dialog.DialogHelper
import app.list.SingleBinderAdapter
import app.listener.ItemEventListener
import app.recycler.getSavingStateLiveData
import app.recycler.hide
import app.recycler.setupVerticalList
import app.tls.CommonUtils
import app.ui.delegates.AddressDelegate
import net.dornelor.library.core.form.models.AddressValue
import tw.com.cydatro.app.BR

class DeliveryFragment : BaseHiltFragment<FormBindingBase, DeliveryViewModel>(), FragmentInjector {
    val state: DeliveryViewModel by viewModels()
    /**
     * This looks CartViewModel up on the activity by key and forces it non-null, so a missing
     * model throws on first use.
     */
    val activityViewModel: CartViewModel by lazy {
        CommonUtils.findByKey(requireActivity(), CartViewModel::class)!!
    }
    /**
     * The model is scoped to the parent fragment, so changes made here to group.shippingInfo are
     * still there after navigateUp.
     */
    private val shippingViewModel: CheckoutViewModel by viewModels({ requireParentFragment() })
    private val addressListener = AddressClickListener(this)

    /**
     * The adapter is created lazily and shares the same listener that getBindingConfig exposes to
     * the binding.
     */
    val addressAdapter by lazy {
        SingleBinderAdapter(AddressDelegate(addressListener as ItemEventListener<Any?>))
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493026, state).apply {
            add(BR.handler, addressListener)
        }
    }

    override fun inject() {
        // With nothing selected, the alert is shown and shippingInfo is left untouched, with no
        // navigation.
        if (state.selectedAddress == null) {
            DialogHelper.showAcknowledgeAlert(requireActivity(), "請留意！", "請選擇收件地址")
            return
        }

        val address = state.selectedAddress!!
        val shippingInfo = shippingViewModel.group.shippingInfo
        val method = shippingViewModel.shippingMethod

        // Id 0 is the new address entered in the form
        if (address.id == 0) {
            // An invalid form stops here, before shippingInfo or the repository are touched.
            if (!binding!!.form.validateAll())
                return

            val values = binding!!.form.getValues()!!
            val valuesAddress = values["address"] as AddressValue

            // The cast is to Boolean?, so an unchecked or missing "save" falls through to the
            // unsaved path.
            if (values["save"] as Boolean? == true) {
                // The map is flattened before saving: the AddressValue parts are copied to
                // top-level keys, "address" becomes the street string only, and type is set to 1.
                values["type"] = 1
                values["city"] = valuesAddress.city
                values["area"] = valuesAddress.area
                values["zipcode"] = valuesAddress.zipcode
                values["address"] = valuesAddress.address

                state.addressRepository.save(values)
                    .observe(
                        viewLifecycleOwner,
                        ShippingSaveLambda(this, shippingInfo, values, valuesAddress, method)
                    )
                return
            }

            // Id 0 marks shippingInfo as coming from the form, which onBeforeViewCreated uses to
            // refill the form next time.
            shippingInfo.id = 0
            shippingInfo.name = values["name"] as String?
            shippingInfo.memo = values["memo"] as String?
            shippingInfo.telephone = values["telephone"] as String?
            shippingInfo.address = valuesAddress
            shippingInfo.method = method
        } else {
            // A positive id lets a later onBeforeViewCreated find and reselect the matching list
            // item.
            shippingInfo.id = address.id
            shippingInfo.name = address.name
            shippingInfo.memo = address.memo
            shippingInfo.telephone = address.telephone
            shippingInfo.address = AddressValue(
                address.city,
                address.area,
                address.zipcode,
                address.address
            )
            shippingInfo.method = method
        }

        findNavController().navigateUp()
    }

    override fun onBeforeViewCreated() {
        // The save checkbox is offered only below three addresses: with 2 it is shown, with 3 it
        // is not.
        val prefilledAddressCount = activityViewModel.cartList.defaultAddress.size
        val shippingInfo = shippingViewModel.group.shippingInfo
        val addresses = activityViewModel.cartList.defaultAddress

        // The items belong to the cart model and can keep an old flag, so every flag is cleared
        // and selectAddress below sets exactly one.
        addresses.forEach {
            it.selected = false
        }

        val formData = hashMapOf<String, Any?>(
            "name" to "",
            "telephone" to "",
            "address" to AddressValue(),
            "memo" to ""
        )

        if (shippingInfo.id == 0) {
            formData["name"] = shippingInfo.name
            formData["telephone"] = shippingInfo.telephone
            formData["memo"] = shippingInfo.memo
            formData["address"] = shippingInfo.address ?: AddressValue()
        }

        // The array is copied into a new list, so adding the checkbox never alters
        // state.formItems.
        val formItems = state.formItems.toMutableList()

        if (prefilledAddressCount < 3) {
            formItems.add(state.saveCheckbox)
        }

        binding!!.form.hide()
        binding!!.form.buildForm(formItems.toTypedArray(), formData, null)

        binding!!.list.setupVerticalList(0f, -12f)
        binding!!.list.adapter = addressAdapter
        // The list group is hidden when the cart has no default addresses.
        binding!!.groupA.isVisible = addresses.isNotEmpty()

        addressAdapter.submitList(addresses)

        // The first selection is chosen in this order: the retained state selection, else the item
        // whose id matches a positive shippingInfo.id, else the first item when the id is -1, else
        // none. For example, id 7 with no item 7 gives null.
        var address = if (state.selectedAddress != null) {
            state.selectedAddress
        } else {
            if (shippingInfo.id > 0) {
                addresses.firstOrNull {
                    it.id == shippingInfo.id
                }
            } else if (shippingInfo.id == -1 && addresses.isNotEmpty()) {
                addresses[0]
            } else {
                null
            }
        }

        if (address == null) {
            // With no match, the draft item is selected, so the form is what inject will read.
            address = state.draftAddress.value!!
        }

        // Clearing this keeps selectAddress's same-item check from returning early and skipping
        // the flag update and the refresh.
        state.selectedAddress = null
        addressListener.selectAddress(address)
    }

    override fun onAfterViewCreated() {
        // Each "address_updated" result runs inject again with the current selection.
        getSavingStateLiveData<Any>("address_updated")?.observe(viewLifecycleOwner) {
            inject()
        }
    }
}
