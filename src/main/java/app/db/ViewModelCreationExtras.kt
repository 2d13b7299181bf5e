/*
 * Produces creation extras from a lazily resolved owner. It returns the owner's default extras
 * when the owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
 * otherwise, so callers always get a non-null value.
 */
package app.db

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtras(
    private val lazyOwner : Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        return (if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else null)
            ?: CreationExtras.Empty
    }
}
