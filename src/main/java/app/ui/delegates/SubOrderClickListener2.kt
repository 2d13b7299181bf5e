/*
 * Forwards a button click from an OrderActionItem row to the owner's listener, passing the
 * position, the clicked view and the item's suborder rather than the ActionStore itself.
 */
package app.ui.delegates

import android.view.View
import app.checkout.view.ActionStore

class SubOrderClickListener2(
    val owner: OrderActionItem,
    val item: ActionStore,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                owner.listener.onItemClick(position, v!!, item.suborder)
            }
            1 -> {
                owner.listener.onItemClick(position, v!!, item.suborder)

            }
            else -> {
                owner.listener.onItemClick(position, v!!, item.suborder)

            }
        }
    }
}
