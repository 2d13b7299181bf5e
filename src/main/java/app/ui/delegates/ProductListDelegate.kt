/*
 * Renders sub-order products on two levels, chosen by the constructor's viewType and not by the
 * adapter's viewType argument. Level 0 is a promotion card that builds a level 1
 * ProductListDelegate for its nested list and passes on the same listener. Level 1 is a product
 * row whose action button appears only for complex products. The listener must be set before a
 * level 0 bind for the nested delegate to receive it.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ProductPromotionItem
import app.databinding.OrderDetailBinding10
import app.databinding.ProductRowBinding
import app.list.SingleBinderAdapter
import app.order.suborder.SubOrderListener
import app.recycler.setupVerticalList
import app.recycler.hide
import app.recycler.show
import app.banner.ClickDispatcher
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.ProductItem

class ProductListDelegate(val viewType: Int) : BaseBinderAdapter() {
    var listener: SubOrderListener? = null

    override fun createItemBinding(viewType: Int): Int {
        // The layout choice and the bind branch both use this.viewType: 0 picks the promotion
        // layout, and any other value picks the product row.
        return when (this.viewType) {
            0 ->
                R.layout.holder_suborder_detail_product_promotion
            else ->
                R.layout.holder_suborder_detail_product_sub
        }
    }

    override fun onBindItem(
        binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int
    ) {
        when (viewType) {
            0 -> {
                binding as OrderDetailBinding10
                item as ProductPromotionItem

                val listener = listener
                // Each bind makes a fresh nested delegate and adapter. The nested delegate gets
                // the listener value at bind time, so setting listener later does not reach
                // delegates that were already built.
                val delegate = ProductListDelegate(1)

                delegate.listener = listener

                val adapter = SingleBinderAdapter(delegate)
                val list = binding.recyclerView

                list.setupVerticalList(-12f, 0f)

                list.adapter = adapter

                adapter.submitList(item.promotions)
            }
            else -> {
                binding as ProductRowBinding
                item as ProductItem

                val addButton = binding.actionButton

                if (item.isComplex) {
                    // The ClickDispatcher gets this level 1 delegate and the product.
                    addButton.setOnClickListener(ClickDispatcher(26, this, item))
                    addButton.show()
                } else {
                    addButton.hide()
                }
            }
        }
    }
}
