package app.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemFooterNomoreBinding

/**
 * Stateless singleton; the attach flag is forwarded unchanged to inflate.
 */
object FooterNoMoreInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemFooterNomoreBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemFooterNomoreBinding {
        return ItemFooterNomoreBinding.inflate(inflater, container, attachToParent)
    }
}
