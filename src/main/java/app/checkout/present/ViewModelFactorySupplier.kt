/*
 * Supplies the ViewModelProvider.Factory for a ViewModelLazy, preferring the lazily resolved
 * owner's default factory and falling back to the PresentFragment's own default factory when the
 * owner does not implement HasDefaultViewModelProviderFactory.
 */
package app.checkout.present

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.cart.checkout.present.PresentFragment

class ViewModelFactorySupplier(
    val presentFragment: PresentFragment,
    val viewModelOwner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelOwner.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: presentFragment.defaultViewModelProviderFactory
    }
}
