/*
 * Base fragment that inflates its binding through the supplied creator without attaching it to the
 * container, and fixes listener and state view setup as empty steps that subclasses cannot
 * override.
 */
package app.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseBindingFragment

abstract class ViewBindingFragment(val creator: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) : BaseBindingFragment<ViewBinding>() {

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = creator(inflater, container, false)

    final override fun setupListeners() {
    }

    final override fun setupStateView() {
    }
}
