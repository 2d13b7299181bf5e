/*
 * Forwards a click on an address row, with the row's position and item, to the owning
 * AddressDelegate's listener.
 */
package app.ui.delegates

import android.view.View
import tw.com.cydatro.app.repositories.models.AddressModel

class AddressItemClickListener(
    val owner: AddressDelegate,
    val item: AddressModel.Item,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kind 0 and every other kind make the same call, so the listener can tell the two views
        // apart only by v.
        when (kind) {
            0 -> owner.listener.onItemClick(position, v, item)
            else -> owner.listener.onItemClick(position, v, item)
        }
    }
}
