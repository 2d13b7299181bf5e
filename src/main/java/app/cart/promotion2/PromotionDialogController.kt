/*
 * Runs the optional-gift promotion popup, where the user picks products into a PromotionCart until
 * its selected count reaches its pending count. Item actions first check the remaining room, then
 * open a quantity picker. If the cart has no group for the product, its selection is fetched from
 * the repository first. refreshSummary copies the counts into the toolbar binding, the menu title
 * and isCartEmpty, which the leave button reads. The companion's handleState turns request
 * statuses into loading and alert dialogs, and dismissal clears every item's selected count.
 */
package app.cart.promotion2

import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import app.api.calls.OrderPaymentCall
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import app.valsavia.ResultHandler
import app.cart.SkuPickerPopup
import app.cart.coroutine.CartViewModel
import app.cart.promotion.CartSelection
import app.cart.promotion.PromotionCart
import app.checkout.view.ProductDetailItem
import app.databinding.ListToolbarBinding
import app.dialog.DialogHelper
import app.dialog.LoadingDialog
import app.event.CartRemoveEvent
import androidx.databinding.DataBindingUtil
import app.list.SingleBinderAdapter
import app.popup.ViewBindingPopup
import app.status.ResultStatus
import app.ui.ext.setHtmlText
import app.ui.delegates.ProductActionListener
import app.viewmodel.ObserverAdapter
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.R

class PromotionDialogController(@JvmField val fragment: Fragment,
                                @JvmField val viewModel: CartViewModel,
                                val item: ProductDetailItem) : ViewBindingPopup(fragment.requireContext()), ProductActionListener {
    @JvmField val cart = PromotionCart()
    @JvmField val itemAdapter = lazy(PromotionActions(this, 1)) as Lazy<SingleBinderAdapter>
    val popupAdapter = lazy(PromotionActions(this, 2)) as Lazy<CartPromotionPopup>
    /**
     * Starts true and is rewritten by each refreshSummary; the leave click skips its confirm
     * dialog while it is true.
     */
    var isCartEmpty = true
    lateinit var menuItem: MenuItem

    /**
     * menuItem and binding must both be set before this runs. With pending 3, selected 0 gives no
     * menu title and a disabled button, and selected 1 gives a skip title and a disabled add
     * button. Selected 3 shows the section amount and enables the button.
     */
    fun refreshSummary() {
        val secondaryText: String
        var title: String? = null
        var button = false
        val selected = cart.selectedCount
        val pending = cart.pendingCount
        val primaryText = if (selected == 0) {
            secondaryText = fragment.getString(R.string.msg_promotion_total_amount_empty, pending)
            fragment.getString(R.string.label_promotion_gift_skipped_button)
        } else if (selected < pending) {
            secondaryText = fragment.getString(R.string.msg_promotion_total_selected, selected, pending)
            title = fragment.getString(R.string.label_promotion_gift_skip, selected)
            fragment.getString(R.string.label_add_to_cart)
        } else {
            secondaryText = fragment.getString(R.string.msg_promotion_amount, item.section.item.amount)
            title = fragment.getString(R.string.label_promotion_gift_skip, selected)
            button = true
            fragment.getString(R.string.label_add_to_cart)
        }
        menuItem.title = title
        (binding!! as ListToolbarBinding).actionButton.text = primaryText
        (binding!! as ListToolbarBinding).actionButton.isEnabled = button
        (binding!! as ListToolbarBinding).countView.setHtmlText(secondaryText)
        isCartEmpty = (selected == 0)
    }

    override fun getLayoutResId() = R.layout.dialog_promotion_optional

    override fun createBinding(view: View): ViewDataBinding = DataBindingUtil.bind<ListToolbarBinding>(view)!!

    fun showQuantityPicker(selection: CartSelection, position: Int) {
        val pending = cart.pendingCount
        // The picker allows this product's current count plus the cart's free room: 1 already
        // chosen, pending 5 and 3 selected overall gives 1 + 2 = 3.
        val limit = selection.product.selected + (pending - cart.selectedCount)
        val popup = SkuPickerPopup(fragment.requireContext())
        popup.bindData(selection, limit, PositionedAction(position, 0, this))
    }

    override fun onActionWithPosition(item: ProductDetailItem, position: Int) {
        val productId = item.detail.id
        val pending = cart.pendingCount
        // With no room left, only a product that already holds a nonzero count may reopen the
        // picker, so its count can be changed; any other product gets an alert and the method
        // returns.
        if (pending - cart.selectedCount <= 0) {
            val selection = cart.groups[productId]
            if (selection == null || selection.product.selected == 0) {
                val activity = fragment.requireActivity()
                val title = "已達活動數量"
                val message = "你所選擇的產品數量已達本活動條件，請先加入購物籃之後，再開始挑選新的一組產品。"
                DialogHelper.showAcknowledgeAlert(activity, title, message, null, null)
                return
            }
        }

        // The ref starts with the cart's group for this product, null when absent. When the
        // selection must be fetched, the ref is handed to ResultHandler together with the item and
        // position.
        val ref = Ref.ObjectRef<CartSelection?>()
        val selection: CartSelection? = cart.groups[productId]
        ref.element = selection
        if (selection == null) {
            val sectionId = item.section.item.id
            val repository = viewModel.repository
            val data = repository.request(OrderPaymentCall(repository, productId, sectionId, null, 1))
            data.observe(fragment, ObserverAdapter(ResultHandler(this, ref, item, position, 1), 7))
        } else {
            showQuantityPicker(selection, position)
        }
    }


    override fun onAction(item: ProductDetailItem) {
        EventBus.getDefault().post(CartRemoveEvent(item.detail.id))
    }

    override fun onDismiss() {
        for (product in item.section.items as ArrayList<ProductDetailItem>) {
            product.detail.selected = 0
        }
        super.onDismiss()
    }

    companion object {
        // Dismisses the shared loading dialog when it is showing.
        fun dismissActiveDialog() {
            if ((DialogHelper.dialogRef?.get() as LoadingDialog?)?.isShowing ?: false) {
                (DialogHelper.dialogRef?.get() as LoadingDialog?)?.dismiss()
            }
        }

        fun handleState(controller: PromotionDialogController, state: ResultStatus) {
            val fragment = controller.fragment
            // Branches on the enum's ordinal, so reordering ResultStatus changes which dialog each
            // status gets, and ordinals above 2 do nothing. Ordinal 2 closes any loading dialog
            // before showing the alert with the status message.
            when (state.ordinal) {
                0 -> {
                    DialogHelper.showLoading(fragment.requireActivity(), null)
                }
                1 -> {
                    dismissActiveDialog()
                }
                2 -> {
                    dismissActiveDialog()
                    val activity = fragment.requireActivity()
                    val title = "請留意！"
                    val positiveTitle = "確定"
                    DialogHelper.showAcknowledgeAlert(activity, title, state.message, positiveTitle, null)
                }
            }
        }
    }
}
