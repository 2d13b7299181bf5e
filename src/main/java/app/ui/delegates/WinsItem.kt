/*
 * Binds a WinPeriodItem as a vertical list of the period's wins, each row drawn by
 * ItemViewTypeProductDetail through a SingleBinderAdapter made on each bind.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.WinPeriodItem
import app.databinding.ProductListBinding
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder

class WinsItem : BaseBinderAdapter() {

    override fun createItemBinding(position: Int): Int {
        return 2131493209
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as ProductListBinding
        item as WinPeriodItem

        val subAdapter = SingleBinderAdapter(ItemViewTypeProductDetail())
        val itemsView = binding.itemsView

        itemsView.setupVerticalList(8f, 0f)
        itemsView.adapter = subAdapter

        val wins = item.period.wins
        // A null wins list throws NullPointerException here, while an empty list shows no rows.
        subAdapter.submitList(wins!!)

    }

}
