/*
 * Binds a product line in a sub-order detail and shows its item button only when the product is
 * complex. The click action is a ClickDispatcher that holds this delegate and the item. callback
 * is a settable SubOrderListener that starts as null.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.banner.ClickDispatcher
import app.binder.BaseBinderAdapter
import app.checkout.view.Product2
import app.databinding.OrderBindingBase
import app.order.suborder.SubOrderListener
import app.recycler.hide
import app.recycler.show
import app.viewholder.LifecycleViewHolder

class ComplexItemDelegate : BaseBinderAdapter() {
    var callback: SubOrderListener? = null

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_suborder_detail_product
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        // The casts throw ClassCastException if this delegate is handed any binding or item other
        // than OrderBindingBase and Product2.
        binding as OrderBindingBase
        item as Product2

        val addButton = binding.viewItems

        // Only complex products get a click listener on this button; other products just have it
        // hidden.
        if (item.product.isComplex) {
            addButton.setOnClickListener(
                ClickDispatcher(25, this, item)
            )

            addButton.show()
        } else {

            addButton.hide()
        }
    }
}
