/*
 * Supplies a ViewModel factory from a lazily resolved owner. It uses the owner's default factory
 * when the owner offers one, and falls back to the detail fragment's own default factory
 * otherwise.
 */
package app.cart.coroutine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import tw.com.cydatro.app.modules.promotion.detail.DetailFragment

class ViewModelFactoryLambda(

    private val fragment: DetailFragment,
    private val provider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        // The owner is resolved only when the factory is requested.
        val owner: ViewModelStoreOwner = provider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
