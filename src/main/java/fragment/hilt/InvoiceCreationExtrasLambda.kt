/*
 * Supplies creation extras for the invoice ViewModel by reading the shared owner lazily, returning
 * its default extras or empty extras when the owner offers no defaults.
 */
package fragment.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class InvoiceCreationExtrasLambda(private val storeOwnerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = storeOwnerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
