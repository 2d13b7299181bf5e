/*
 * Exposes FragmentRefreshLayoutBinding.inflate as a function value that can be passed wherever an
 * inflate function is expected.
 */
package app.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentRefreshLayoutBinding

object RefreshLayoutInflater {
    val INFLATE_REFRESH : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRefreshLayoutBinding = FragmentRefreshLayoutBinding::inflate
}
