package app.factories

import app.list.BoundItemAdapter
import app.list.SingleBinderAdapter
import app.ui.FooterNomoreInflater
import app.ui.delegates.ProductDelegate

/**
 * Lazy initializer of a product group page: 7 gives the products as wide rows, any other kind the
 * "no more" footer.
 */
class LazyFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        7 -> SingleBinderAdapter(ProductDelegate()).apply { fixedViewType = 1 }
        else -> BoundItemAdapter(FooterNomoreInflater, -90001)
    }
}
