package app.list

import app.ui.delegates.ProductDelegate

/**
 * The product list's paging adapter: product cards, in the grid or as wide rows (fixedViewType 1).
 */
class ProductPagingAdapter : SinglePagingAdapter(ProductDelegate())
