/*
 * Supplies ViewModel creation extras from a lazily resolved owner: the owner's defaults when it
 * has a default factory, otherwise `CreationExtras.Empty`.
 */
package app.cart.coroutine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(

    private val provider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {

        // Reading `value` resolves the lazy owner on first use.
        val owner: ViewModelStoreOwner = provider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
