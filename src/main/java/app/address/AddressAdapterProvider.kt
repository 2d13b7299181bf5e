/*
 * Builds one of two objects for the address screen, chosen by kind. Kind 0 gives the click
 * listener. Any other kind gives a multi-type list adapter whose address and create-recipient rows
 * report taps to that listener.
 */
package app.address

import app.checkout.view.CreateRecipientItem
import app.checkout.view.ShoppingDeliveryTitle
import app.checkout.view.TipMinIdItem
import app.list.MultiBinderAdapter
import app.listener.ItemEventListener
import app.ui.delegates.AddressItem
import app.ui.delegates.ItemDelegate
import app.ui.delegates.SimpleItemDelegate
import tw.com.cydatro.app.modules.member.address.AddressFragment
import tw.com.cydatro.app.repositories.models.AddressModel

internal class AddressAdapterProvider(
    private val fragment: AddressFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> AddressItemListener(fragment)
        else -> MultiBinderAdapter().apply {
            registerBinder(TipMinIdItem::class, SimpleItemDelegate(0))
            registerBinder(ShoppingDeliveryTitle::class, SimpleItemDelegate(1))
            // Reading the fragment's item lazy requires it to have been built from kind 0; any
            // other object fails these casts with an exception.
            registerBinder(AddressModel.Item::class, AddressItem(fragment.itemLazy.value as AddressItemListener))
            registerBinder(CreateRecipientItem::class, ItemDelegate(fragment.itemLazy.value as ItemEventListener<Any?>, 0))
        }
    }
}
