/*
 * Produces the CreationExtras for RefreshFragment's view model from the lazily resolved store
 * owner.
 */
package app.list2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RefreshExtrasLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Owners without default extras fall back to CreationExtras.Empty.
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
