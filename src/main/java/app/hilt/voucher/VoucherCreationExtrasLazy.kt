package app.hilt.voucher

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the owner's default creation extras, or empty extras when the owner has no defaults. */
class VoucherCreationExtrasLazy(
    val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        // Owners without defaults get CreationExtras.Empty, so the provider never receives null
        // extras.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
