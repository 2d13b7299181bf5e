package app.menu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.product.menu.MenuFragment

/**
 * Supplies the ViewModelProvider.Factory for [MenuFragment].
 *
 * If the owner itself is an [HasDefaultViewModelProviderFactory], returns its factory.
 * Otherwise falls back to the fragment's own default factory.
 */
internal class MenuViewModelFactory(
    private val fragment: MenuFragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // A null factory from the owner falls through to the fragment's default.
            if (factory != null) {
                return factory
            }
        }
        // Also reached when the owner does not implement HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
