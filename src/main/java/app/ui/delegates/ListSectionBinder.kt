/*
 * Binds a section that holds a horizontal list. It sets a "view all" label from resources, hides
 * the title, and reports one fixed item type for every position.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ListSectionItem
import app.databinding.HorizontalListBindingBase2
import app.list.SingleBinderAdapter
import app.recycler.hide
import app.recycler.setupHorizontalList
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class ListSectionBinder : BaseBinderAdapter() {

    /**
     * AdapterFactory(29) runs once, on the first access to value. Every row of this binder then
     * shares the adapter, so each bind replaces its contents.
     */
    val lazyAdapter: Lazy<Any?> = lazy(AdapterFactory(29))

    override fun getItemType(position: Int): Int {
        // Because the type is constant, every row of this binder uses the same view type.
        return -91001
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
        binding as HorizontalListBindingBase2
        item as ListSectionItem
        binding.moreText.text = context2.getString(R.string.view_all)
        binding.titleText.hide()
        // The layout and adapter are applied on every bind, so a recycled row is set up again
        // before the list is submitted.
        binding.horizontalList.setupHorizontalList(-12F)
        binding.horizontalList.adapter = lazyAdapter.value as SingleBinderAdapter
        (lazyAdapter.value as SingleBinderAdapter).submitList(item.items)
    }

}
