/*
 * Chooses the ViewModelProvider.Factory for coupon-order view models. It takes the lazily resolved
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and
 * otherwise falls back to the fragment's own default factory. The owner is resolved only when
 * invoke runs.
 */
package app.couponorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import tw.com.cydatro.app.modules.cart.checkout.coupon.order.CouponOrderFragment

class CouponOrderViewModelFactory(
    private val fragment: CouponOrderFragment,
    private val lazyOwner : Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (if (lazyOwner.value is HasDefaultViewModelProviderFactory)
            (lazyOwner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
