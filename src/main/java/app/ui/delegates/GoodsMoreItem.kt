/*
 * Binds a goods section: a count header, a grid of the section's items through an inner adapter,
 * and a more button that is shown only when the count is above 4.
 */
package app.ui.delegates

import app.list.SingleBinderAdapter
import app.api.Identifiable
import androidx.viewbinding.ViewBinding
import app.binder.BaseBinderAdapter
import app.checkout.view.TypedItemList
import app.listener.ItemEventListener
import app.recycler.setupGridWithSpacing
import app.search.ui.SearchItemClickListener
import app.ui.ext.setVisibleFromBoolean
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import app.databinding.ButtonRecyclerBinding

internal class GoodsMoreItem(listener: SearchItemClickListener):BaseBinderAdapter() {
    /**
     * The cast throws ClassCastException at construction if the listener is not an
     * ItemEventListener.
     */
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>
    /**
     * Created on the first bind and reused for every later bind of this delegate; each bind sets
     * it on the list again and submits that row's items.
     */
    private val adapter = lazy { AdapterFactory(3)() as SingleBinderAdapter }
    override fun createItemBinding(viewType: Int): Int = 2131493249

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as ButtonRecyclerBinding; item as TypedItemList
        val list = binding.recyclerView
        binding.countText.text = context2.getString(R.string.count_goods, item.kind)
        // A kind of 5 shows the more button; 4 or fewer hides it.
        binding.more.setVisibleFromBoolean(item.kind > 4)
        binding.more.setOnClickListener(ItemClickListener(position, 21, this@GoodsMoreItem, item))
        list.setupGridWithSpacing(-6f, false)
        list.adapter = adapter.value
        adapter.value.submitList(item.items)
    }
}
