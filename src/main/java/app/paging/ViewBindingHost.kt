/*
 * Paging base fragment whose binding always comes from the supplied creator, inflated without
 * attaching to the container; the final override stops subclasses from replacing it.
 */
package app.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base.BasePagingBindingFragment

abstract class ViewBindingHost(val creator: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) : BasePagingBindingFragment() {

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = creator(inflater, container, false)
}
