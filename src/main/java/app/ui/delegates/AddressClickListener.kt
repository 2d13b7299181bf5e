/*
 * Click handler for an address row's icons that passes the clicked view, the row position and the
 * address item to the parent AddressItem's listener.
 */
package app.ui.delegates

import android.view.View
import tw.com.cydatro.app.repositories.models.AddressModel

internal class AddressClickListener(
        private val parent: AddressItem,
        private val item: AddressModel.Item,
        private val position: Int,
        private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // The view is asserted non-null, so a null view throws here.
            0 -> parent.listener.onItemClick(position, v!!, item)
            else -> parent.listener.onItemClick(position, v!!, item)
        }
    }
}
