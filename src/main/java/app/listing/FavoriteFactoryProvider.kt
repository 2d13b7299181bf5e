/*
 * Forces the lazy owner on each call and returns its default view model factory. If the owner is
 * not a default-factory provider, the favorite fragment's own default factory is used.
 */
package app.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

import tw.com.cydatro.app.modules.member.favorite.FavoriteFragment

class FavoriteFactoryProvider(val fragment: FavoriteFragment, val lazy: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any {
        val owner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
