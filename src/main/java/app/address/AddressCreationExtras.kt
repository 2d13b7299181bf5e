/*
 * Supplies creation extras for a lazily resolved view model owner. Reading the lazy resolves the
 * owner; its default extras are returned when it has a default factory, and the empty extras
 * otherwise.
 */
package app.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class AddressCreationExtras(private val lazyViewModel: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val value = lazyViewModel.value
        return if (value is HasDefaultViewModelProviderFactory) {
            value.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
