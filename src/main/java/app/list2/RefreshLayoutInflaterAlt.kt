/*
 * A function object that inflates FragmentRefreshLayoutBinding from an inflater, an optional
 * parent and an attach-to-root flag, and returns the binding as built.
 */
package app.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentRefreshLayoutBinding

object RefreshLayoutInflaterAlt :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentRefreshLayoutBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRefreshLayoutBinding {
        // When attachToRoot is true, the inflated root is added to container; when it is false,
        // the root is left detached.
        return FragmentRefreshLayoutBinding.inflate(inflater, container, attachToRoot)
    }
}
