/*
 * A function object that inflates FragmentRefreshLayoutBinding. RefreshFragment passes it to its
 * base class, which is why that fragment's getters can cast binding to this type.
 */
package app.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentRefreshLayoutBinding

object RefreshLayoutInflater2 : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRefreshLayoutBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentRefreshLayoutBinding {
        return FragmentRefreshLayoutBinding.inflate(inflater, container, attachToParent)
    }
}
