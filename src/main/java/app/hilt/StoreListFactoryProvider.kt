/*
 * Supplies a view model factory on demand from the lazily held owner, which must be a
 * ViewModelStoreOwner or the cast throws; it returns the owner's default factory when it has one,
 * else the fragment's own.
 */
package app.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.store.list.StoreListFragment

class StoreListFactoryProvider(private val fragment: StoreListFragment, private val lazyOwner: Lazy<*>): () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value as ViewModelStoreOwner
        return if(owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
