package app.checkout.buyer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies the creation extras of the lazily resolved owner, or empty extras when it has no default factory
class ExtrasSupplier(private val lazyOwner: Lazy<*>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * Reading lazyOwner.value resolves the lazy here; a value that is not a ViewModelStoreOwner
     * throws ClassCastException.
     */
    override fun invoke(): CreationExtras {
        // Access the Lazy value to get the ViewModelStoreOwner
        val owner = lazyOwner.value as ViewModelStoreOwner

        // Owners without a default factory get CreationExtras.Empty, so callers never receive
        // null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
