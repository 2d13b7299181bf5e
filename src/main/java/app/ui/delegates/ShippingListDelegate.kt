package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.InfoVendor
import app.databinding.ProductDetailBindingBase
import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R

class ShippingListDelegate : BaseBinderAdapter() {
    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_suborder_detail_info_vendor
    }
    /**
     * A single nested adapter; each bound row gets its own adapter instead of sharing this one.
     */
    val adapter = SingleBinderAdapter(ShippingItemDelegate())
    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int,
    ) {
        val binding = binding as ProductDetailBindingBase
        val data = item as InfoVendor
        val list = binding.itemList
        val suborder = data.suborder
        // When shippings is null or empty, setup is skipped and the list's adapter is cleared.
        if (!suborder.shippings.isNullOrEmpty()) {
            list.setupVerticalList(8f, 0f)
            val rowAdapter = SingleBinderAdapter(ShippingItemDelegate())
            list.adapter = rowAdapter
            // The !! holds because the check above rejects null.
            rowAdapter.submitList(data.suborder.shippings!!)
        } else {
            list.adapter = null
        }
    }
}
