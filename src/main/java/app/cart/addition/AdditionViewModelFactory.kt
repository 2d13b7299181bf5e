/*
 * Chooses the view model factory for an AdditionFragment by resolving a lazily held owner when
 * invoked.
 */
package app.cart.addition

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.cart.checkout.addition.AdditionFragment

class AdditionViewModelFactory(
    private val fragment: AdditionFragment,
    private val ownerLazy: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        val provider = if (owner is HasDefaultViewModelProviderFactory) {
            owner
        } else {
            null
        }
        // An owner without a default factory makes the provider null, so the fragment's own
        // default factory is used instead.
        return provider
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
