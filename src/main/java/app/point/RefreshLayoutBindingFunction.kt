/*
 * Exposes FragmentRefreshLayoutBinding.inflate as a function value, so RefreshListFragment can
 * pass it to the PagingFragment constructor.
 */
package app.point

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentRefreshLayoutBinding

/** Reference to the binding's inflate function. */
class RefreshLayoutBindingFunction {
  companion object {
    val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRefreshLayoutBinding =
      FragmentRefreshLayoutBinding::inflate
  }
}
