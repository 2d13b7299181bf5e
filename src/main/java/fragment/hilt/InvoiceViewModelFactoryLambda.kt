/*
 * Chooses the factory that builds the invoice ViewModel: the shared owner's default factory when
 * the owner provides one, otherwise the fragment's own default factory.
 */
package fragment.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class InvoiceViewModelFactoryLambda(
    private val fragment: InvoiceFragment2,
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This read may be the one that first resolves the shared owner.
        val owner = storeOwnerLazy.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
