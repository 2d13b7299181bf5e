package app.ui.delegates

import android.view.View
import app.checkout.view.GroupEntry

/**
 * [OrderClickListener] forwards a click on a group summary row to the owner's listener.
 */
class OrderClickListener(owner: GroupSummaryDelegate, item: GroupEntry, position: Int, kind: Int) : View.OnClickListener {
    val owner: GroupSummaryDelegate = owner
    val item: GroupEntry = item
    val position: Int = position
    val kind: Int = kind

    /**
     * Kind is stored, but every value (0, 1 or any other) calls the owner's listener with the same
     * position, view and item.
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
