/*
 * Supplies RefreshFragment's ViewModel factory, taking the store owner's default factory when that
 * owner provides one.
 */
package app.list2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RefreshFactoryLambda(
    private val refreshFragment: RefreshFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory =
            (lazyOwner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: refreshFragment.defaultViewModelProviderFactory
    }
}
