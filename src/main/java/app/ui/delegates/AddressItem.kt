/*
 * Binds address rows by giving the trailing and leading icons click handlers, and each handler
 * reports clicks through this delegate's listener field.
 */
package app.ui.delegates

import app.address.AddressItemListener
import app.api.Identifiable
import androidx.viewbinding.ViewBinding
import app.binder.BaseBinderAdapter
import app.listener.ItemEventListener
import app.viewholder.LifecycleViewHolder
import app.databinding.AddressItemBaseBinding
import tw.com.cydatro.app.repositories.models.AddressModel

internal class AddressItem(listener: AddressItemListener): BaseBinderAdapter() {
    /**
     * AddressClickListener reads this field; the cast throws ClassCastException at construction if
     * the listener is not an ItemEventListener.
     */
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>
    override fun createItemBinding(viewType: Int): Int = 2131492900

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as AddressItemBaseBinding; item as AddressModel.Item
        // Each bind makes new handlers that hold the current position and item, so a recycled view
        // reports the row it now shows.
        binding.trailingIcon.setOnClickListener(AddressClickListener(this@AddressItem, item, position, 0))
        binding.leadingIcon.setOnClickListener(AddressClickListener(this@AddressItem, item, position, 1))
    }
}
