package detailwiring

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import tw.com.cydatro.app.modules.member.order.online.detail.DetailFragment

/**
 * The owner's default factory, or the fragment's when the owner has none.
 */
class OwnerFactoryLambda(
    private val fragment: DetailFragment,
    private val lazyOwner: Lazy<*>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
