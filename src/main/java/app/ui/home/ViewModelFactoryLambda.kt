/*
 * Chooses the factory for a view model scoped to the lazily resolved owner: the owner's default
 * factory when it has one, otherwise the HomeFragment's own default factory.
 */
package app.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.home.HomeFragment

class ViewModelFactoryLambda(val fragment: HomeFragment, val lazyOwner: Lazy<Any>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy; a value that is not a ViewModelStoreOwner fails the cast.
        val backStackEntry = this.lazyOwner.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = if (backStackEntry is HasDefaultViewModelProviderFactory) backStackEntry else null
        val factory = hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
