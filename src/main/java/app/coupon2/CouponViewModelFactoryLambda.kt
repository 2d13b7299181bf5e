/*
 * Supplies a view model factory. It uses the lazily resolved owner's default factory when there is
 * one. Otherwise it falls back to the CouponCodeFragment's own default factory, so a null or plain
 * owner still gets one.
 */
package app.coupon2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.cart.checkout.coupon.code.CouponCodeFragment

class CouponViewModelFactoryLambda(
    private val fragment: CouponCodeFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner?>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
