package app.modules.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RelativeLayoutBinding

/**
 * Wraps RelativeLayoutBinding.inflate as a function value, so FooterAdapter can take it.
 */
object FooterNomoreInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RelativeLayoutBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RelativeLayoutBinding {
        return RelativeLayoutBinding.inflate(p1, p2, p3)
    }
}
