/*
 * Supplies view model creation extras. Reading lazyOwner resolves it, and a null owner or one
 * without a default factory yields CreationExtras.Empty.
 */
package app.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PaymentViewModelExtrasLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner?>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
