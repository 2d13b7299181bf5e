/*
 * Exposes RelativeLayoutBinding.inflate as a function value for code that needs an inflate
 * function.
 */
package app.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RelativeLayoutBinding

object FooterInflater {
    val INFLATE_FOOTER : (LayoutInflater, ViewGroup?, Boolean) -> RelativeLayoutBinding = RelativeLayoutBinding::inflate
}
