/*
 * Turns a pull-to-refresh gesture into a call on the target fragment's onEmptyData.
 */
package listeners

import app.ui.base.BaseStateFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh listener; kind 3 reloads a BaseStateFragment's data.
 */
class RefreshHandler(private val kind: Int, private val target: Any) : OnRefreshListener {

    /**
     * The target must be a BaseStateFragment, or this cast throws.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as BaseStateFragment<*>).onEmptyData()
    }
}
