/*
 * Adapts a PresentFragment to CartItemListener: selection and action callbacks do nothing, and a
 * view-item click binds the clicked item into a new ProductItemViewHolder.
 */
package app.checkout.present

import app.ui.delegates.CartItemListener
import productitem.ProductItemViewHolder
import tw.com.cydatro.app.modules.cart.checkout.present.PresentFragment
import tw.com.cydatro.app.repositories.models.ProductItemInterface

class PresentItemListener(val presentFragment: PresentFragment) : CartItemListener {

    override fun onItemSelected(position: Int, type: Int) {
    }

    override fun onItemAction(position: Int, type: Int) {
    }

    override fun onViewItemClick(item: ProductItemInterface) {
        // requireContext throws IllegalStateException when the fragment is not attached, so clicks
        // must arrive while it is.
        val context = presentFragment.requireContext()
        ProductItemViewHolder(context, 0)
            .bindProductItem(item)
    }

}
