/*
 * Shows the promotion cart's items in a popup with a summary line and a confirm button.
 * updateSummary reads the cart's selected and pending counts to choose the summary text and to
 * enable confirm. onItemClick releases an item's selection and shrinks list, then either refreshes
 * or dismisses. Dismissal calls onClose before the base popup's own handling, so list and onClose
 * must be assigned before the popup is used.
 */
package app.cart.promotion2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.listener.ItemEventListener
import app.cart.coroutine.CartViewModel
import app.cart.promotion.CartItem
import app.cart.promotion.PromotionCart
import app.list.SingleBinderAdapter
import app.modules.callbacks.LambdaDispatcher
import app.ui.ext.setHtmlText
import com.google.android.material.button.MaterialButton
import razerdp.basepopup.BasePopupWindow
import tw.com.cydatro.app.R

class CartPromotionPopup(val fragment: Fragment,
                         val viewModel: CartViewModel,
                         val cart: PromotionCart) : BasePopupWindow(fragment), ItemEventListener<Any> {
    /**
     * Backing rows for the adapter; onItemClick removes by position, so adapter positions must
     * match this list.
     */
    lateinit var list: ArrayList<CartItem>
    lateinit var onClose: PromotionActions
    private val adapter = lazy(LambdaDispatcher(25, this))

    /**
     * This init block sits above the view fields because Kotlin runs initializers in declaration
     * order, so the content view exists before the findViewById calls below run.
     */
    init {
        setOverlayMask(true)
        setContentView(R.layout.dialog_promotion_cart)
    }

    private val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
    private val summaryText: TextView = findViewById(R.id.summary_text)
    private val confirmButton: MaterialButton = findViewById(R.id.confirm_button)
    private val toolbar: Toolbar = findViewById(R.id.toolbar)

    fun updateSummary() {
        var summary: String
        val button: Boolean
        val selected = cart.selectedCount
        val pending = cart.pendingCount
        // Confirm stays disabled until selected reaches pending. With pending 3, selected 2 shows
        // the status text and selected 3 shows the amount and enables confirm.
        if (selected == 0) {
            summary = fragment.getString(R.string.msg_promotion_cart_status, selected, pending)
            button = false
        } else if (selected < pending) {
            summary = fragment.getString(R.string.msg_promotion_cart_status, selected, pending)
            button = false
        } else {
            summary = fragment.getString(R.string.msg_promotion_amount, cart.amount)
            button = true
        }
        confirmButton.isEnabled = button
        summaryText.setHtmlText(summary)
    }

    override fun onEmpty() {
    }

    override fun onItemClick(position: Int, view: View, item: Any) {
        val cartItem = item as CartItem
        // The item's selection slot is released before its row leaves the list. When the last row
        // goes, the popup is dismissed instead of refreshing the summary and adapter.
        cartItem.selection.release(cartItem.sku)
        list.removeAt(position)

        if (list.size > 0) {
            updateSummary()
            (adapter.value as SingleBinderAdapter).notifyDataSetChanged()
        } else {
            dismiss()
        }
    }

    override fun onItemAction(position: Int, item: Any, action: String) {
        val cartItem = item as CartItem
    }

    override fun onDismiss() {
        onClose.invoke()
        super.onDismiss()
    }
}
