/*
 * Supplies view model creation extras from an owner resolved only when invoked. Owners with a
 * default provider factory give their default extras; all others get CreationExtras.Empty.
 */
package app.parcel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(private val observable: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
  override fun invoke(): CreationExtras {
        // Reading value forces the Lazy, so the owner is created no earlier than the first view
        // model request.
        val invokeValue = observable.value
        return if (invokeValue is HasDefaultViewModelProviderFactory) (invokeValue as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
