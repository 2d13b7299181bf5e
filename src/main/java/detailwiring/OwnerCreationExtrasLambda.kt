package detailwiring

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The owner's default creation extras, or empty extras when the owner has no default factory.
 */
class OwnerCreationExtrasLambda(private val lazyOwner: Lazy<*>) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
