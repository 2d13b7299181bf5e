/*
 * Forwards a view click to the owner delegate's listener, passing the row position, the clicked
 * view and the row item.
 */
package app.ui.delegates

import android.view.View
import app.checkout.view.DetailOrderItem

class ClickDispatcher(
    val owner: ConsumDetailDelegate,
    val item: DetailOrderItem,
    val position: Int,
    val kind: Int
):View.OnClickListener {

    override fun onClick(view: View) {
        when(kind){
            0 -> owner.listener.onItemClick(position, view, item)
            else -> owner.listener.onItemClick(position, view, item)
        }
    }
}
