/*
 * Acts as a function that yields a ViewModelProvider.Factory, and the owner is resolved only when
 * it is called, so building this object never forces the Lazy owner.
 */
package app.viewmodel3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.card.CardFragment

// Returns the owner's default factory, falling back to the fragment's factory.
class ViewModelFactoryProvider(
    private val fragment: CardFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here is the first access that creates the owner if it does not exist yet.
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
