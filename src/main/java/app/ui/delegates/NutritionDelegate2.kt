/*
 * Binds a product's nutrition block by putting its items into a nested vertical list. Each bind
 * sets a new vertical LinearLayoutManager and a new SingleBinderAdapter over
 * ItemViewTypeCartShipmentList, then submits the nutrition items.
 */
package app.ui.delegates

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.NutritionBinding2
import app.list.ListBaseAdapter
import app.list.SingleBinderAdapter
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.ProductModel

class NutritionDelegate2 : BaseBinderAdapter() {
    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as NutritionBinding2)
        val i = item as ProductModel.Nutrition
        lateinit var adapter: ListBaseAdapter
        // A new adapter is made on each bind, so the list never shows items left over from another
        // product bound to this holder.
        adapter = SingleBinderAdapter(ItemViewTypeCartShipmentList())
        val listView = binding.listView
        listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        listView.adapter = adapter
        adapter.submitList(i.items)
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.holder_product_nutrition
}
