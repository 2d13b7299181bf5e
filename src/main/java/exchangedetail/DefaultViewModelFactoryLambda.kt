/*
 * Produces a ViewModelProvider.Factory on each invoke by resolving the lazy owner and using its
 * default factory, falling back to the fragment's own default factory when the owner does not
 * provide one.
 */
package exchangedetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import tw.com.cydatro.app.modules.member.exchange.detail.ExchangeDetailFragment

class DefaultViewModelFactoryLambda(
    val fragment: ExchangeDetailFragment,
    val lazyOwner: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value as ViewModelStoreOwner
        val storeOwner = owner as? HasDefaultViewModelProviderFactory
        val factory = storeOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        return factory
    }
}
