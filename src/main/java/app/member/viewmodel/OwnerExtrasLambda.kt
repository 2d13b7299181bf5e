/*
 * Returns the default creation extras of a lazily resolved view-model store owner. If that owner
 * supplies no default factory, it returns empty extras.
 */
package app.member.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasLambda(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the value here resolves the owner only when the extras are first requested, not
        // when this object is built.
        val viewModelStoreOwner = lazyOwner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
