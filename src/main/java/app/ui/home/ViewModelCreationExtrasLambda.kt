/*
 * Supplies creation extras for a view model scoped to the lazily resolved owner: the owner's
 * default extras when it offers a default factory, otherwise CreationExtras.Empty.
 */
package app.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(val lazyOwner: Lazy<Any>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy; an owner that is not a ViewModelStoreOwner throws here.
        val backStackEntry = this.lazyOwner.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = if (backStackEntry is HasDefaultViewModelProviderFactory) backStackEntry else null
        return if (hasDefaultViewModelProviderFactory != null) {
            val creationExtras = hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
            creationExtras
        } else {
            CreationExtras.Empty
        } as CreationExtras
    }
}
