package app.checkout

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.AddressModel

/**
 * Opens the address edit screen from checkout with the address under "item" and the screen title
 * under "title".
 */
data class AddressEvent(val item: AddressModel.Item, val title: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_recipientToAddressEdit

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("item", item)
            putString("title", title)
        }
}
