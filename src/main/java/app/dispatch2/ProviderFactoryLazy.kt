/*
 * Supplies the view model factory for DonorFragment's ViewModelLazy, based on the lazily resolved
 * owner.
 */
package app.dispatch2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the owner's default factory, falling back to the fragment's own factory. */
class ProviderFactoryLazy(
    val fragment: DonorFragment,
    val lazyOwner: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazyOwner.value builds the owner on the first call. The cast throws
        // ClassCastException if the value is not a ViewModelStoreOwner.
        val owner = lazyOwner.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            // If the owner's default factory is null, the fragment's own factory is used instead.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
