/*
 * Supplies a ViewModel factory on demand, preferring the store owner's default factory over the
 * explore fragment's own.
 */
package app.list2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.explore.ExploreFragment

class ExploreFactoryLambda(
    private val exploreFragment: ExploreFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazyOwner.value resolves the owner on the first call; an owner without a default
        // factory yields null here.
        val factory =
            (lazyOwner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: exploreFragment.defaultViewModelProviderFactory
    }
}
