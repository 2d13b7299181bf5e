package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import tw.com.cydatro.app.databinding.ItemHomeMoreBinding

/**
 * A stateless singleton whose signature matches the binding's inflate, which it calls directly.
 */
internal object MoreBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemHomeMoreBinding> {
    /**
     * aBoolean is passed as attachToParent.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, aBoolean: Boolean) =
        ItemHomeMoreBinding.inflate(layoutInflater, viewGroup, aBoolean)
}
