/*
 * Colours the background of a product specification card by its adapter position, alternating
 * between two color resources.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.SpecificationBinding
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.ProductModel

class SpecificationStripeDelegate : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.card_product_spec
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as SpecificationBinding).let {
            val spec = item as ProductModel.Specification
            val normalColor = R.color.color_scheme_green4
            val altColor = R.color.color_scheme_orange1
            // Even positions get color_scheme_green4 and odd positions color_scheme_orange1:
            // position 0 gives green4, 1 gives orange1 and 2 gives green4 again.
            val bgColor = if (position % 2 == 0) normalColor else altColor
            it.root.setBackgroundResource(bgColor)
        }
    }
}
