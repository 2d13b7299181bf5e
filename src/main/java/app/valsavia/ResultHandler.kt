/*
 * Callback for an API result that picks its branch from mode. Mode 0 dispatches the status to a
 * ValsaViaFragment and, on success, shows an image toast whose action is a CarrierSaveAction. The
 * other modes pass the status to a dialog controller or a cart fragment. On success they build a
 * CartSelection from the item's detail and the PromotionSkuResult, store it in the cart's groups
 * under the detail id and write it into the shared reference. They then open a quantity chooser
 * with key.
 */
package app.valsavia

import kotlin.jvm.internal.Ref
import app.api.ApiResult
import app.cart.promotion.CartSelection
import app.cart.promotion2.PromotionDialogController
import app.cart.promotion3.CartPromotionFragment
import app.checkout.view.ProductDetailItem
import app.dialog.DialogHelper
import app.popup.ViewBindingPopup
import app.status.ResultStatus
import app.ui.base.BaseBindingFragment
import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment
import tw.com.cydatro.app.repositories.models.UserModel
import tw.com.cydatro.app.repositories.response.PromotionSkuResult

// Mode 0 handles the carrier save result; the other modes handle a promotion SKU lookup.
class ResultHandler private constructor(
    private val mode: Int,
    private val key: Int,
    private val owner: Any?,
    private val state: Any?,
    private val product: Any?,
) : Function1<Any?, Unit> {

    /**
     * Mode 0 constructor: product is the String later handed to CarrierSaveAction together with
     * key, owner and state.
     */
    constructor(key: Int, product: String, owner: ValsaViaFragment, state: UserModel.Info) :
        this(0, key, owner, state, product)

    /**
     * The mode given here must not be 0. Otherwise owner is cast to ValsaViaFragment and
     * throws. For mode 1, owner must also be a PromotionDialogController.
     */
    constructor(owner: ViewBindingPopup, state: Ref.ObjectRef<*>, product: ProductDetailItem, key: Int, mode: Int) :
        this(mode, key, owner, state, product)

    /**
     * value must be an ApiResult, and owner, state and product must match the types cast for the
     * mode, or a ClassCastException is thrown.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val fragment = owner as ValsaViaFragment
                val info = state as UserModel.Info
                val product = product as String
                val result = value as ApiResult<*>

                // Every status is dispatched, not only success, before the success branch runs.
                BaseBindingFragment.dispatchStatus(fragment, result.status, null)

                if (result.status == ResultStatus.SUCCESS) {
                    DialogHelper.showImageToast(
                        fragment.requireActivity(),
                        2131231106,
                        "儲存成功",
                        CarrierSaveAction(key, product, fragment, info),
                    )
                }
            }

            1 -> {
                val controller = owner as PromotionDialogController
                val ref = state as Ref.ObjectRef<CartSelection>
                val item = product as ProductDetailItem
                val result = value as ApiResult<*>

                PromotionDialogController.handleState(controller, result.status)

                if (result.status == ResultStatus.SUCCESS) {
                    val cart = controller.cart
                    val detail = item.detail
                    val promotionData = result.data as PromotionSkuResult
                    val selection = CartSelection(detail, promotionData)

                    cart.groups.put(detail.id, selection)
                    // Writing into the ObjectRef lets the code holding that reference read the new
                    // selection.
                    ref.element = selection
                    controller.showQuantityPicker(selection, key)
                }
            }

            else -> {
                val fragment = owner as CartPromotionFragment
                val ref = state as Ref.ObjectRef<CartSelection>
                val item = product as ProductDetailItem
                val result = value as ApiResult<*>

                CartPromotionFragment.handleState(fragment, result.status)

                if (result.status == ResultStatus.SUCCESS) {
                    // The cart is looked up by the item's zone; if there is none for that zone,
                    // the !! throws a NullPointerException.
                    val promotionCart = fragment.cart.carts[item.detail.zone]!!
                    val detail = item.detail
                    val promotionData = result.data as PromotionSkuResult
                    val selection = CartSelection(detail, promotionData)

                    promotionCart.groups.put(detail.id, selection)
                    ref.element = selection
                    fragment.showQuantityDialog(selection, key)
                }
            }
        }
    }
}
