/*
 * Supplies the ViewModel factory for ListFragment2's view model: the store owner's default factory
 * when it has one, otherwise the fragment's own.
 */
package app.list2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ListFactoryLambda(
    private val listFragment: ListFragment2,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner lazy is forced here, at the first factory request.
        val factory =
            (lazyOwner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: listFragment.defaultViewModelProviderFactory
    }
}
