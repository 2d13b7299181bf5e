/*
 * Picks the ViewModel factory for the exchange screen by resolving the lazy owner. It uses that
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and
 * otherwise falls back to the fragment's own default factory.
 */
package app.exchange.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment

class ViewModelFactoryLambda(
    @JvmField val fragment: ExchangeFragment,
    @JvmField val lazyOwner: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = { lazyOwner.value as ViewModelStoreOwner }
        return ownerProducer().let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
