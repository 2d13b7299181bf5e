package checkoutdetail

import productitem.ProductItemViewHolder
import tw.com.cydatro.app.modules.cart.checkout.detail.DetailFragment
import tw.com.cydatro.app.repositories.models.ProductItemInterface
import tw.com.cydatro.app.repositories.models.ProductItemListener

/**
 * The detail screen's binding handler; it keeps the fragment it was created for.
 */
class DetailItemListener(@JvmField val fragment: DetailFragment) : ProductItemListener {
    override fun onViewItemClick(productItemInterface: ProductItemInterface) {
        ProductItemViewHolder(fragment.requireContext(), 0).bindProductItem(productItemInterface)
    }
}
