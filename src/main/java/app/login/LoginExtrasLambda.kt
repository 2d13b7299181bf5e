/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner: the owner's default extras
 * when it has a default factory, otherwise CreationExtras.Empty. Reading lazy.value resolves the
 * owner on first use.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LoginExtrasLambda(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value
        if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelCreationExtras
        return CreationExtras.Empty
    }
}
