/*
 * Supplies a ViewModelProvider.Factory on demand from the lazily resolved owner, which must be a
 * ViewModelStoreOwner. It uses the owner's default factory when the owner offers one, and
 * otherwise the default factory of the given StoreDetailFragment.
 */
package app.store.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.member.store.detail.StoreDetailFragment

class FactoryLambda(
    private val fragment: StoreDetailFragment,
    private val lazyOwner: Lazy<*>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
