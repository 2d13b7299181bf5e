/*
 * Forces the lazy owner on each call and returns its default creation extras, or the empty extras
 * when the owner offers no default factory.
 */
package app.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class FavoriteExtrasProvider(val provider: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any {
        return (provider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
