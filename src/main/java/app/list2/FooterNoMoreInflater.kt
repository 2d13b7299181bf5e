/*
 * A function object that inflates RelativeLayoutBinding, usable wherever an inflater taking an
 * inflater, an optional parent and an attach flag is expected.
 */
package app.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RelativeLayoutBinding

object FooterNoMoreInflater : (LayoutInflater, ViewGroup?, Boolean) -> RelativeLayoutBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): RelativeLayoutBinding {
        return RelativeLayoutBinding.inflate(inflater, container, attachToParent)
    }
}
