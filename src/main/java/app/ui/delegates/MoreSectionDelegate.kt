/*
 * Renders a horizontal list of a CategoryItemList's items under a fixed title, with the "more"
 * link hidden. It uses an adapter from AdapterFactory code 0, built on first use. There is no
 * onItemAttached override, so list spacing and adapter assignment run again on every bind, before
 * the items are submitted.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.HorizontalListBindingBase2
import app.checkout.view.CategoryItemList
import app.list.SingleBinderAdapter
import app.recycler.hide
import app.recycler.setupHorizontalList
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class MoreSectionDelegate : BaseBinderAdapter() {

    private val adapter by lazy(AdapterFactory(0))

    /**
     * Every position reports the same constant view type, whatever the item is.
     */
    override fun getItemType(position: Int): Int {
        return -91002
    }

    override fun createItemBinding(viewType: Int): Int {
        return 2131493240
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        val b = binding as HorizontalListBindingBase2
        val data = item as CategoryItemList

        b.titleText.text = context2.getString(2131951996)

        b.moreText.hide()

        b.horizontalList.setupHorizontalList(-12f)
        b.horizontalList.adapter = adapter as SingleBinderAdapter

        (adapter as SingleBinderAdapter).submitList(data.items)
    }
}
