package app.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.list.LifecycleAwareHolder
import app.ui.base.BaseListFragment

/**
 * A list that is not paged, for view-binding layouts: the subclass supplies the binding inflater
 * and loads its items in onAfterViewCreated. Retry and pull-to-refresh load them again the same
 * way.
 */
abstract class ViewBindingListFragment(val creator: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) : BaseListFragment<ViewBinding, LifecycleAwareHolder>() {

    /**
     * The false argument keeps the inflater from attaching the root to the container itself.
     */
    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = creator(inflater, container, false)

    override fun onEmptyData() {
        onAfterViewCreated()
    }
}
