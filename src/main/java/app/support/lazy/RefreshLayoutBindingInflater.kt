/*
 * Wraps FragmentRefreshLayoutBinding.inflate as a function value. The Boolean is passed through as
 * attachToParent, so true adds the root to the given parent.
 */
package app.support.lazy

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentRefreshLayoutBinding

object RefreshLayoutBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) -> FragmentRefreshLayoutBinding)
{
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentRefreshLayoutBinding
    {
        val binding = FragmentRefreshLayoutBinding.inflate(p1,p2,p3)
        return binding
    }
}
