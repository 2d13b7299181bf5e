/*
 * Observes the address save that DeliveryFragment.inject starts and is passed straight to observe
 * as a function. Every emitted status goes to dispatchStatus. Only SUCCESS fills shippingInfo from
 * the captured values, address and method, appends a matching item to the cart's default addresses
 * and navigates up; other statuses do nothing else here.
 */
package app.address2

import androidx.navigation.fragment.findNavController
import app.api.ApiResult
import app.status.ResultStatus
import app.ui.base.dispatchStatus
import net.dornelor.library.core.form.models.AddressValue
import tw.com.cydatro.app.repositories.models.AddressModel
import tw.com.cydatro.app.repositories.models.CartListModel

class ShippingSaveLambda(
    private val fragment: DeliveryFragment,
    private val shippingInfo: CartListModel.ShippingInfo,
    private val values: HashMap<String, Any?>,
    private val address: AddressValue,
    private val method: CartListModel.ShippingMethod?
) : (ApiResult<Int>) -> Unit {
    override operator fun invoke(result: ApiResult<Int>) {
        // The status is dispatched for every emission, including non-success ones, before the
        // branch.
        fragment.dispatchStatus(result.status)
        when (result.status) {
            ResultStatus.SUCCESS -> {
                // The saved address id comes back as the result data
                shippingInfo.id = result.data!!
                shippingInfo.name = values["name"] as String?
                shippingInfo.memo = values["memo"] as String?
                shippingInfo.telephone = values["telephone"] as String?
                shippingInfo.address = address
                shippingInfo.method = method
                // Adding the item grows the cart's address count, which onBeforeViewCreated checks
                // against 3 when it decides whether to offer the save checkbox.
                fragment.activityViewModel.cartList.defaultAddress.add(
                    AddressModel.Item(
                        1,
                        shippingInfo.name!!,
                        shippingInfo.telephone!!,
                        shippingInfo.address?.city!!,
                        shippingInfo.address?.area!!,
                        shippingInfo.address?.zipcode!!,
                        shippingInfo.address?.address!!,
                        shippingInfo.memo,
                        shippingInfo.id
                    )
                )
                // Navigation happens only on success, so on failure the user stays on the form.
                fragment.findNavController().navigateUp()
            }
            else -> {}
        }
    }
}
