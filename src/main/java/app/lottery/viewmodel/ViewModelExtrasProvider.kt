/*
 * Supplies creation extras from the lazily resolved owner when it has a default factory, otherwise
 * CreationExtras.Empty; reading it forces the lazy owner.
 */
package app.lottery.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val lazyOwner: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
