/*
 * Picks the ViewModel factory for VoucherDetailFragment. When invoked, it reads the owner from the
 * lazy and returns that owner's default factory if it has one and it is not null. In every other
 * case it falls back to the fragment's own default factory, so a factory is always returned.
 */
package app.voucher

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment

class VoucherFactoryLambda(
    voucherDetailFragment: VoucherDetailFragment,
    lazy: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    val fragment: VoucherDetailFragment = voucherDetailFragment
    val ownerLazy: Lazy<*> = lazy

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = this.ownerLazy.value as ViewModelStoreOwner
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            val factory: ViewModelProvider.Factory? = viewModelStoreOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return this.fragment.defaultViewModelProviderFactory
    }
}
