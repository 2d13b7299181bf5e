/*
 * Forwards a click to the owning ItemDelegate's listener with the stored position, the clicked
 * view and the cart entry; every type value makes this same call, and a null view throws.
 */
package app.ui.delegates

import android.view.View
import app.checkout.view.CartListEntry

class ItemClickHandler(val owner: ItemDelegate, val item: CartListEntry, val position: Int, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        return when (type) {
            0 -> owner.listener.onItemClick(this@ItemClickHandler.position, v!!, item)
            else -> owner.listener.onItemClick(this@ItemClickHandler.position, v!!, item)
        }
    }
}
