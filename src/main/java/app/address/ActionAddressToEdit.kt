/*
 * Describes the navigation from the address list to the edit screen. It carries one address item
 * and builds the argument bundle the navigation controller reads when navigate is called, pairing
 * the item with a fixed title. Equality and hashing depend on the item alone because the title
 * never varies.
 */
package app.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.AddressModel

internal data class ActionAddressToEdit(val item: AddressModel.Item) : NavDirections {
    override val actionId: Int
        get() = R.id.action_address_to_edit

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class at runtime. The item goes in as Parcelable when it can,
            // and Serializable otherwise. A type that is neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(AddressModel.Item::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AddressModel.Item::class.java)) {
                    throw UnsupportedOperationException(
                        "${AddressModel.Item::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum.",
                    )
                }
                result.putSerializable("item", this.item as Serializable)
            }
            result.putString("title", "修改收件人")
            return result
        }

    // The constant is the hash code of the fixed title "修改收件人".
    override fun hashCode(): Int = item.hashCode() * 31 - 1780229297

    override fun toString(): String = "ActionAddressToEdit(item=$item, title=修改收件人)"
}
