/*
 * Function object that inflates a FrameBinding from an inflater, an optional parent and the
 * attach-to-parent flag, for callers that take such a function.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FrameBinding

internal object MoreBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FrameBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, aBoolean: Boolean) =
        FrameBinding.inflate(layoutInflater, viewGroup, aBoolean)
}
