/*
 * Builds creation extras from a lazily resolved ViewModelStoreOwner. When that owner implements
 * HasDefaultViewModelProviderFactory, its default extras are returned; any other owner yields
 * CreationExtras.Empty.
 */
package app.destroy.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DestroyViewModelExtrasLambda(val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val owner = lazyOwner.value
        // Only owners that also provide a default factory carry default extras, so every other
        // owner is mapped to null here.
        val extrasOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return extrasOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
