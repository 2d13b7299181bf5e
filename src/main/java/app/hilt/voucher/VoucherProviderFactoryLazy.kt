/*
 * Supplies the factory for a VoucherFragment's view model. The owner comes from a typed Lazy, so
 * no cast is needed.
 */
package app.hilt.voucher

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.order.online.voucher.VoucherFragment

/** Returns the owner's default factory, falling back to the fragment's own factory. */
class VoucherProviderFactoryLazy(
    val fragment: VoucherFragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // If the owner's default factory is null, the fragment's own factory is used.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
