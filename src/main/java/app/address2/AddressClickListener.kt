/*
 * Handles taps on the address rows that DeliveryFragment lists. A tap on the gray_line view
 * selects that address. Any other tap records the address as the one being edited and opens an
 * edit screen. The selection lives in the fragment's DeliveryViewModel: selectAddress moves the
 * selected flag from the old item to the new one, redraws the list and re-posts draftAddress so
 * its observers run again. The action and empty callbacks do nothing.
 */
package app.address2

import android.view.View
import androidx.navigation.fragment.findNavController
import app.api.Identifiable
import app.checkout.AddressEvent
import app.listener.ItemEventListener
import app.navigation.navigateToScreen
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.AddressModel

class AddressClickListener(
    val fragment: DeliveryFragment
) : ItemEventListener<Identifiable> {
    override fun onItemClick(position: Int, view: View, entry: Identifiable) {
        // Entries that are not AddressModel.Item are ignored.
        when (entry) {
            is AddressModel.Item -> {
                // A gray_line tap only selects the address; the return skips the editingAddress
                // update and the navigation.
                if (view.id == R.id.gray_line) {
                    selectAddress(entry)
                    return
                }

                fragment.state.editingAddress = entry

                fragment.findNavController().navigateToScreen(
                    AddressEvent(
                        entry,
                        fragment.getString(R.string.title_edit)
                    )
                )
            }
        }
    }

    override fun onItemAction(
        position: Int,
        entry: Identifiable,
        property: String
    ) {
    }

    fun selectAddress(address: AddressModel.Item) {
        // Tapping the item that is already selected changes nothing, so no redraw or re-emit
        // happens.
        if (fragment.state.selectedAddress == address) {
            return
        }

        // The old item's flag is cleared first, so after each call only the new item carries
        // selected = true.
        fragment.state.selectedAddress?.selected = false
        fragment.state.selectedAddress = address
        address.selected = true
        // Both the old and the new row change, so the whole list is rebound.
        fragment.addressAdapter.notifyDataSetChanged()
        // Re-emit the current value so observers refresh
        fragment.state.draftAddress.value = fragment.state.draftAddress.value
    }

    override fun onEmpty() {
    }
}
