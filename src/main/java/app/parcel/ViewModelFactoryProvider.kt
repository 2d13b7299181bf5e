/*
 * Picks the view model factory for a lazily resolved owner: the owner's default factory when the
 * owner offers one, and the StepFragment's default factory otherwise.
 */
package app.parcel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment

class ViewModelFactoryProvider(private val fragment: StepFragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the Lazy on each call; after the first call it yields the same owner.
        val owner = lazyOwner.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
