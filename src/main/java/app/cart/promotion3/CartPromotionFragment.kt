/*
 * Runs the promotion pairing popup, a two-zone product list where the user picks a set number of
 * items per zone and the action button enables only once the total reaches the required count.
 * CartObserver fills the cart, adapter and labels from the loaded promotion. Product taps either
 * open a quantity picker or fetch a selection first, and updateUi recomputes the button, subtitle,
 * menu count and cartEmpty after each change. handleState maps request statuses onto the shared
 * loading dialog and an error alert, and closing resets the section's product selections.
 */
package app.cart.promotion3

import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.cart.SkuPickerPopup
import app.cart.coroutine.CartViewModel
import app.cart.promotion.CartSelection
import app.cart.promotion.PromotionCartSet
import app.valsavia.ResultHandler
import app.api.calls.OrderPaymentCall
import app.checkout.view.ProductDetailItem
import app.databinding.TabbedToolbarBinding
import app.dialog.DialogHelper
import app.event.CartRemoveEvent
import org.greenrobot.eventbus.EventBus
import app.list.MultiBinderAdapter
import app.popup.ViewBindingPopup
import app.status.ResultStatus
import app.ui.ext.setHtmlText
import app.tabs.RecyclerTabSync
import app.ui.delegates.ProductActionListener
import app.viewmodel.ObserverAdapter
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.R

class CartPromotionFragment(
    val fragment: Fragment,
    val viewModel: CartViewModel,
    val item: ProductDetailItem,
) : ViewBindingPopup(fragment.requireContext()),
    ProductActionListener {

    /**
     * Holds two zone carts indexed by zone number. Their pending counts are filled by CartObserver
     * on load.
     */
    val cart = PromotionCartSet()

    var  loadingDialog: RecyclerTabSync? = null

    /**
     * Built on first access by CartInitAction kind 2, which registers one binder for each row
     * type.
     */
    val adapter: MultiBinderAdapter by (lazy(CartInitAction(this, 2)) as Lazy<MultiBinderAdapter>)

    override fun getLayoutResId(): Int {
        return R.layout.dialog_promotion_pair
    }

    override fun createBinding(view: View): ViewBinding {
        return DataBindingUtil.bind<TabbedToolbarBinding>(view)!!
    }

    /**
     * Built on first access by the fallback branch of CartInitAction.
     */
    val popup: CartPromotionPopup by (lazy(CartInitAction(this, 3)) as Lazy<CartPromotionPopup>)

    /**
     * Must be assigned before updateUi runs, since updateUi sets its title.
     */
    lateinit var menuItem: MenuItem

    var cartEmpty = true

    fun updateUi(){
        val fragment = this.fragment
        val totalQuantity = cart.totalSelected
        val pendingQuantity = cart.carts[0].pendingCount + cart.carts[1].pendingCount

        val checkout: String?
        val totalQuantityCountText: String?
        val totalQuantityText: String
        val pendingClick: Boolean

        // With pending counts A=2 and B=1, pendingQuantity is 3. With 0 selected it shows zeros
        // and no count; with 2 selected it shows per-zone progress and the count; with 3 or more
        // it enables the button.
        if (totalQuantity == 0) {
            checkout = fragment.getString(R.string.idle_cart_checkout_pending)
            totalQuantityText = fragment.getString(
                R.string.idle_cart_text_noSelection, 0, cart.getPendingCount(
                    0
                ), 0, cart.getPendingCount(
                    1
                )
            )
            totalQuantityCountText = null
            pendingClick = false
        } else if (totalQuantity < pendingQuantity) {
            checkout = fragment.getString(R.string.idle_cart_checkout_pending)
            totalQuantityText = fragment.getString(
                R.string.idle_cart_text_noSelection, cart.getSelectedCount(
                    0
                ), cart.getPendingCount(
                    0
                ), cart.getSelectedCount(
                    1
                ), cart.getPendingCount(
                    1
                )
            )
            totalQuantityCountText = fragment.getString(
                R.string.idle_cart_checkout_selectedCount,
                totalQuantity
            )
            pendingClick = false
        } else {
            checkout = fragment.getString(R.string.idle_cart_checkout_ready)
            totalQuantityText = fragment.getString(R.string.idle_cart_text_withSelection, item.section.item.amount)
            totalQuantityCountText = fragment.getString(
                R.string.idle_cart_checkout_selectedCount,
                totalQuantity
            )
            pendingClick = true
        }

        menuItem.title = totalQuantityCountText
        (binding as TabbedToolbarBinding).actionButton.text = checkout
        (binding as TabbedToolbarBinding).actionButton.setEnabled(pendingClick)
        (binding as TabbedToolbarBinding).subtitleText.setHtmlText(totalQuantityText)
        // Set last, so the close click sees the state that was just shown.
        cartEmpty = totalQuantity == 0
    }

    fun showQuantityDialog(selection: CartSelection, position: Int){
        val zone = selection.product.zone
        val cartChoices = cart.carts[zone]
        // The limit is what the zone still has free plus this product's own picks. For example,
        // with pending 3 and zone selected 2, 1 of them on this product, the limit is 3 - 2 + 1 =
        // 2.
        val maxSelectable = cartChoices.pendingCount - cartChoices.getSelectedCount() + selection.product.selected

        // 創建彈窗並設置回調

        SkuPickerPopup(fragment.requireContext()).bindData(selection, maxSelectable){
            adapter.notifyItemChanged(position)
            updateUi()
        }
    }


    override fun onActionWithPosition(productDetail: ProductDetailItem, position: Int) {

        val product = productDetail.detail

        val zone = product.zone
        val productid = product.id

        val carts = cart.carts
        val cartChoices = carts[zone]

        val maxAllowed = cartChoices.pendingCount
        val groupSize = cartChoices.getSelectedCount()

        // A full zone blocks only products with nothing picked yet. An already picked product can
        // still change its quantity.
        if (maxAllowed - groupSize <= 0){
            val selection = cartChoices.groups[productid]
            if (selection == null || selection.product.selected == 0){
                DialogHelper.showAcknowledgeAlert(
                    fragment.requireContext(),
                    "已選滿數量",
                    "「" + cart.areaNames[product.zone] + "」\n商品至多只能選擇 " + cart.getPendingCount(product.zone) + " 件喔！"
                )
                return
            }
        }

        // The holder is handed to ResultHandler along with the product and position, since the
        // selection does not exist yet when the request starts.
        val ref = Ref.ObjectRef<CartSelection?>()
        val selection = carts[product.zone].groups[product.id]
        ref.element = selection
        // A product with no selection in its zone is requested first; an existing one goes
        // straight to the picker.
        if (selection == null){
            viewModel.repository.request(OrderPaymentCall(viewModel.repository, product.id, productDetail.section.item.id, null, 1)).observe(
                fragment, ObserverAdapter(ResultHandler(this, ref, productDetail, position, 2), 8)
            )
        } else {
            showQuantityDialog(selection, position)
        }
    }


        override fun onAction(productDetail: ProductDetailItem) {
            val productId = productDetail.detail.id
            EventBus.getDefault().post(CartRemoveEvent(productId))
    }

    /**
     * Every product of the section is reset to zero picks before the popup closes.
     */
    override fun onDismiss() {
        item.section.items.forEach {
            it.detail.selected = 0
        }
        super.onDismiss()
    }

    companion object {

        fun handleState(target: CartPromotionFragment, state: ResultStatus) {

            val fragment = target.fragment

            // LOADING shows the shared loading dialog, while SUCCESS and ERROR dismiss it. ERROR
            // also shows the status message, and other statuses change nothing.
            when (state) {
                ResultStatus.LOADING -> {
                    DialogHelper.showLoading(fragment.requireActivity(), null)
                }


                ResultStatus.SUCCESS -> {
                    dismissLoadingDialog()
                }

                ResultStatus.ERROR -> {
                    dismissLoadingDialog()
                    DialogHelper.showAcknowledgeAlert(fragment.requireActivity(), "請留意！", state.message, "確定")
                }
                else -> return
            }

        }

        fun dismissLoadingDialog() {
            // Does nothing when no dialog reference exists, when the reference has been cleared,
            // or when the dialog is no longer showing.
            if (DialogHelper.dialogRef != null) {
                val activeDialog = DialogHelper.dialogRef?.get()
                if (activeDialog != null && activeDialog.isShowing) {
                    val loadingDialog = DialogHelper.dialogRef?.get()
                    if (loadingDialog != null) {
                        loadingDialog.dismiss()
                    }
                }
            }
        }
    }
}
