/*
 * Supplies the CreationExtras for a ViewModel lookup by resolving the lazy owner on each call, and
 * falls back to CreationExtras.Empty when that owner has no default factory.
 */
package app.list2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasLambda(storeLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val storeLazy: Lazy<ViewModelStoreOwner> = storeLazy

    override operator fun invoke(): CreationExtras {
        return (storeLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
