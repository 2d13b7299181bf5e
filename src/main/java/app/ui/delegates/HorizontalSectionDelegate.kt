/*
 * Renders a titled horizontal carousel with a "more" link, filled from a ScrollableItemListA's
 * items. The child adapter comes lazily from ScreenAdapterFactory(16) and is cast to
 * SingleBinderAdapter, so that factory code must produce one. onItemAttached sets snapping,
 * spacing and the adapter once per attach. onBindItem only fills the texts, submits the new items
 * and restores the list's scroll state for the bound item.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.HorizontalListBindingBase2
import app.ui.ext.setClickAction
import app.checkout.view.ScrollableItemListA
import app.list.SingleBinderAdapter
import ui.snap.LinearSnapHelperImpl
import app.recycler.restoreScrollState
import app.recycler.setupHorizontalList
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class HorizontalSectionDelegate : BaseBinderAdapter() {

    private val adapter by lazy(ScreenAdapterFactory(16))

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
        val data = item as ScrollableItemListA

        b.titleText.text = context2.getString(2131952134)

        b.moreText.text = context2.getString(2131952109)
        // The action string is formatted with two zero arguments. The remaining three parameters
        // are passed as null.
        b.moreText.setClickAction(context2.getString(2131952222, 0, 0), null, null, null)

        (adapter as SingleBinderAdapter).submitList(data.items)
        b.horizontalList.restoreScrollState(data)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        val b = binding as HorizontalListBindingBase2
        LinearSnapHelperImpl().attachToRecyclerView(b.horizontalList)
        b.horizontalList.setupHorizontalList(-12f)
        b.horizontalList.adapter = adapter as SingleBinderAdapter
    }
}
