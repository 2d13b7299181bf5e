package app.coupon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.coupon.code.CouponCodeFragment

/**
 * Supplies the ViewModelProvider.Factory for CouponCodeFragment.
 *
 * @param fragment bound fragment reference (captured)
 * @param lazy       Lazy<ViewModelStoreOwner> of the owner
 */

internal class CouponCodeFactory(private val fragment: CouponCodeFragment, private val lazy: Lazy<ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Check if this ViewModelStoreOwner is itself an
        // HasDefaultViewModelProviderFactory, and if so, use its factory.
        // Otherwise, delegate to fragment.defaultViewModelProviderFactory.
        val value = lazy.value
        val factory: HasDefaultViewModelProviderFactory? = value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
            // A null factory from the owner falls through to the fragment's factory as well.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner has no default factory of its own, or when that factory is null.
        return fragment.defaultViewModelProviderFactory
    }
}
