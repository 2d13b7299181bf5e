/*
 * Chooses the view model factory for a lazily resolved store owner: the owner's default factory
 * when it offers one, otherwise the fragment's default factory.
 */
package app.member.customerdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.customer.CustomerFragment

class StoreOwnerFactoryLambda(
    private val fragment: CustomerFragment,
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = storeOwnerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis only takes effect when the owner's factory comes back null, and then the
            // result matches the else branch.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
