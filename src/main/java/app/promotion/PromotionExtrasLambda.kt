/*
 * Returns the lazily resolved owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty for any other owner.
 */
package app.promotion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PromotionExtrasLambda(val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        val extrasOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return extrasOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
