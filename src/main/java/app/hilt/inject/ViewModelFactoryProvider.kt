/*
 * Supplies the factory for the fragment's view model. It forces the lazy owner and returns that
 * owner's default factory. It falls back to the fragment's own default factory when the owner
 * offers none or the factory is null.
 */
package app.hilt.inject

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

import tw.com.cydatro.app.modules.account.initialize.InitializeFragment

class ViewModelFactoryProvider(val fragment: InitializeFragment, val provider: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any {
    val owner = provider.value
        if ( owner is HasDefaultViewModelProviderFactory) {
            val factory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            if(factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
