/*
 * Picks the view-model factory for a lazily resolved owner: the owner's default factory when it
 * offers one, otherwise the DetailFragment's own default factory.
 */
package app.order.detail2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment

internal class OwnerViewModelFactoryLambda(
    private val fragment: DetailFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        // The fallback is the fragment's factory, not a new one, so an owner lacking a default
        // factory still gets the fragment's.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
