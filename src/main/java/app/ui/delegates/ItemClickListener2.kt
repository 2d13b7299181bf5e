/*
 * Forwards a click on a GroupSection row to the owner's listener with the row position and the
 * clicked view.
 */
package app.ui.delegates

import android.view.View
import app.checkout.view.GroupSection

class ItemClickListener2(
    val owner: ItemDelegate,
    val item: GroupSection,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // v!! throws NullPointerException if the click reports a null view.
                owner.listener.onItemClick(position, v!!, item)
            }
            else -> {
                owner.listener.onItemClick(position, v!!, item)
            }

        }
    }


}
