package app.config

import app.tabs.OnSelectedListener
import app.ui.coupon.RefreshListFragment

/**
 * A value tagged with its kind. Kind 17 is the category tab listener of the coupon list, whose
 * fragment is [value]: a picked tab reloads the list for that category.
 */
class ConfigRequest(@JvmField val kind: Int, @JvmField val value: Any?) : OnSelectedListener {
    override fun onSelected(id: Int) {
        val fragment = value as RefreshListFragment
        fragment.getViewModel().request.category = id
        fragment.refreshList()
    }
}
