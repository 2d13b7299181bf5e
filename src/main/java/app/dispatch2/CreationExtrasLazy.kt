package app.dispatch2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the owner's default creation extras, or empty extras when the owner has no defaults. */
class CreationExtrasLazy(
    val lazyOwner: Lazy<*>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException if the lazy value is not a ViewModelStoreOwner, and
        // that only happens once extras are first requested.
        val owner = lazyOwner.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
