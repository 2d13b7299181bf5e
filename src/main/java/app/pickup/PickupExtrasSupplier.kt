/*
 * Supplies creation extras for the pickup view model: the resolved owner's defaults if it has
 * them, otherwise CreationExtras.Empty.
 */
package app.pickup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PickupExtrasSupplier(
    val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner that PickupFragment2 also hands to its store and
        // factory suppliers.
        val owner = viewModelOwner.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
