/*
 * Binds a product stamp card by attaching a ClickDispatcher to its image, built with kind 10, the
 * stamp and this delegate. Nothing else on the card is set here, so the layout's own content shows
 * unchanged.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.banner.ClickDispatcher
import app.binder.BaseBinderAdapter
import app.databinding.BaseStampBinding
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.repositories.models.ProductModel

class StampItemDelegate
    : BaseBinderAdapter() {
    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as BaseStampBinding)
        val i = item as ProductModel.Stamp
        binding.imageView.setOnClickListener(ClickDispatcher(10, i, this))
    }

    override fun createItemBinding(viewType: Int): Int = R.layout.card_product_stamp
}
