/*
 * Resolves a lazily supplied ViewModelStoreOwner and returns its default creation extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package app.order.detail2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value forces the Lazy, so the owner is resolved only when extras are first
        // requested.
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
