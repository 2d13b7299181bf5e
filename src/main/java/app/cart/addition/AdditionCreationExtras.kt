/*
 * Builds the CreationExtras for a view model lookup by resolving a lazily held owner only when
 * invoked, and falls back to empty extras when that owner supplies no default factory.
 */
package app.cart.addition

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AdditionCreationExtras(
    private val lazyOwner: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the lazy value here creates the owner on first call; the cast throws if the
        // value is not a ViewModelStoreOwner.
        val owner = lazyOwner.value as ViewModelStoreOwner
        val provider = if (owner is HasDefaultViewModelProviderFactory) {
            owner
        } else {
            null
        }
        return provider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
