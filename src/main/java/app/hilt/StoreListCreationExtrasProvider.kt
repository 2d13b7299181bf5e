/*
 * Supplies creation extras on demand by resolving the lazily held owner, which must be a
 * ViewModelStoreOwner or the cast throws, and returns empty extras when that owner has no default
 * factory.
 */
package app.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreListCreationExtrasProvider(private val lazyOwner: Lazy<*>): () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        val owner = lazyOwner.value as ViewModelStoreOwner
        return if(owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
