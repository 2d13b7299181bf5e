package app.productlist

import app.ui.binding.LayoutItemHolder
import tw.com.cydatro.app.modules.product.list.ListFragment

/**
 * The product list's handler in its layout: sort, layout switch and the filter popup.
 */
class FilterDialog(@JvmField val fragment: ListFragment) {

    /**
     * Opens the filter popup, whose actions come back to this handler.
     */
    fun showFilters() {
        val popup = LayoutItemHolder(fragment.requireContext())
        popup.actions = this
        popup.showPopupWindow()
    }

    /**
     * Set once the list has reported a load state.
     */
    var loaded = false

    fun setLoaded() {
        loaded = true
    }
}
