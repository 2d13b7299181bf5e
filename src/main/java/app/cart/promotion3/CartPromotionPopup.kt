/*
 * Shows the current picks as a removable list in an overlay popup, with a summary line and a
 * checkout button. Removing an item releases its sku from its selection and then either refreshes
 * the list and summary or, once nothing is picked, closes the popup. Closing always calls onClose
 * first, so the owner must set both onClose and list before the popup is used.
 */
package app.cart.promotion3

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cart.coroutine.CartViewModel
import app.cart.promotion.CartItem
import app.cart.promotion.PromotionCartSet
import app.list.MultiBinderAdapter
import app.modules.callbacks.LambdaDispatcher
import app.ui.ext.setHtmlText
import app.listener.ItemEventListener
import com.google.android.material.button.MaterialButton
import razerdp.basepopup.BasePopupWindow
import tw.com.cydatro.app.R


class CartPromotionPopup(
    context: Fragment,
    val viewModel: CartViewModel,
    val cart: PromotionCartSet
) : BasePopupWindow(context),
    ItemEventListener<CartItem> {

    val fragment: Fragment = context

    lateinit var list: ArrayList<CartItem>

    /**
     * Built on first access from LambdaDispatcher with this popup.
     */
    private val adapter: MultiBinderAdapter by (lazy(LambdaDispatcher(29, this)) as Lazy<MultiBinderAdapter>)

    lateinit var onClose: () -> Unit

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the view fields
     * below. Their findViewById lookups need the content view to be set first.
     */
    init {
        setOverlayMask(true)
        setContentView(R.layout.cart_promotion_cart)
    }

    val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
    val summaryText: TextView = findViewById(R.id.summaryText)
    val checkoutButton: MaterialButton = findViewById(R.id.checkoutButton)
    val toolbar: Toolbar = findViewById(R.id.materialToolbar)

    private fun updateSummary(){
        val fragment = this.fragment
        val totalQuantity = cart.totalSelected
        val pendingQuantity = cart.carts[0].pendingCount + cart.carts[1].pendingCount
        val needEnable: Boolean
        val text: String
        // Uses the same thresholds as the fragment's updateUi, but the ready text shows
        // cart.activeCart.
        if (totalQuantity == 0){
            needEnable = false
            text = fragment.getString(R.string.idle_cart_text_noSelection, 0,  cart.getPendingCount(0), 0,  cart.getPendingCount(1))
        } else if (totalQuantity < pendingQuantity){
            needEnable = false
            text = fragment.getString(R.string.idle_cart_text_noSelection, cart.getSelectedCount(0),  cart.getPendingCount(0), cart.getSelectedCount(1),  cart.getPendingCount(1))
        } else {
            needEnable = true
            text = fragment.getString(R.string.idle_cart_text_withSelection, cart.activeCart)
        }
        checkoutButton.isEnabled = needEnable
        summaryText.setHtmlText(text)
    }

    override fun onItemClick(position: Int, view: View, item: CartItem) {
        // The release happens before the totalSelected check below, which decides between
        // refreshing and closing.
        item.selection.release(item.sku)
        list.removeAt(position)

        when {
            cart.totalSelected > 0 -> {
                adapter.notifyDataSetChanged()
                updateSummary()
            }
            else -> {
                dismiss()
            }
        }
    }

    override fun onItemAction(position: Int, item: CartItem?, tag: String?) {
    }

    override fun onShowing() {

    }

    override fun onDismiss() {
        // onClose is lateinit, so this throws if it was never set.
        onClose()
        super.onDismiss()
    }
}
