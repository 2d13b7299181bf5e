/*
 * Wraps RelativeLayoutBinding.inflate as a function value taking inflater, optional parent and
 * attach flag.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RelativeLayoutBinding

object FooterNomoreInflater : (LayoutInflater, ViewGroup?, Boolean) -> RelativeLayoutBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RelativeLayoutBinding {
        return RelativeLayoutBinding.inflate(p1, p2, p3)
    }
}
