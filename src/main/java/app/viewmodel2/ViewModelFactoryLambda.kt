/*
 * Picks the ViewModel factory from a lazily resolved store owner. It uses that owner's default
 * factory when the owner offers one, and otherwise falls back to the fragment's own default
 * factory.
 */
package app.viewmodel2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.about.AboutFragment

class ViewModelFactoryLambda(val fragment: AboutFragment, val ownerViewModel: Lazy<*>) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy, so the owner is resolved when the factory is requested.
        val store = ownerViewModel.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = store as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }


}
