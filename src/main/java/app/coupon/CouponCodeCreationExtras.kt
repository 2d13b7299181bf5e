/*
 * Supplies creation extras for a view model. It reads the lazy owner, which creates the owner on
 * first use. It returns the owner's default extras when the owner offers them, and
 * CreationExtras.Empty otherwise.
 */
package app.coupon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras factory for CouponCodeFragment.
 */

internal class CouponCodeCreationExtras(private val lazy: Lazy<ViewModelStoreOwner>) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val value = lazy.value
        val factory: HasDefaultViewModelProviderFactory? = value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
