package app.ui.delegates

import android.view.View
import app.checkout.view.CartSummaryItem

/**
 * [CouponClickListener] forwards a click on an item to the owner's listener.
 */
class CouponClickListener(
    owner: ItemDelegate,
    val item: CartSummaryItem,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    val owner: ItemDelegate = owner

    /**
     * Every kind, unknown ones included, reaches the owner's listener with the same position, view
     * and item.
     */
    override fun onClick(view: View) {
        // every kind is forwarded the same way
        when (kind) {
            0 -> owner.listener.onItemClick(position, view, item)
            1 -> owner.listener.onItemClick(position, view, item)
            else -> owner.listener.onItemClick(position, view, item)
        }
    }
}
