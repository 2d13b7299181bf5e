/*
 * Shows a subtitle and a "more" link above a vertical list of an ItemListPlaceholder's items. It
 * reuses one lazily built adapter from AdapterFactory code 3. onItemAttached sets the list's
 * spacing and attaches the adapter. Each bind only refreshes the fixed texts and submits the new
 * items.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.ListHeaderBinding2
import app.ui.ext.setClickAction
import app.checkout.view.ItemListPlaceholder
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class TitleSectionDelegate : BaseBinderAdapter() {

    private val adapter by lazy(AdapterFactory(3))

    override fun createItemBinding(viewType: Int): Int {
        return 2131493241
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        val b = binding as ListHeaderBinding2
        val data = item as ItemListPlaceholder

        b.subtitleText.text = context2.getString(2131951855)

        b.more.text = context2.getString(2131952109)
        // The click action is a fixed string with no format arguments. The trailing three
        // parameters are null, as in the horizontal section.
        b.more.setClickAction(context2.getString(2131952215), null, null, null)

        (adapter as SingleBinderAdapter).submitList(data.items)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        val b = binding as ListHeaderBinding2
        b.recyclerView.setupVerticalList(-12f, 0f)
        b.recyclerView.adapter = adapter as SingleBinderAdapter
    }
}
