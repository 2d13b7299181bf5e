/*
 * Chooses the factory for the sub-order item ViewModel: the shared lazy owner's default factory
 * when it provides one, otherwise the default factory of the given SubOrderItemFragment.
 */
package suborder.item

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import tw.com.cydatro.app.modules.member.order.online.suborder.item.SubOrderItemFragment

class SubOrderItemViewModelFactoryLambda(
    private val fragment: SubOrderItemFragment,
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = storeOwnerLazy.value
        // An owner that offers no defaults falls through to the fragment's factory, so creation
        // still receives a factory.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
