/*
 * Chooses the ViewModel factory for DestroyFragment. If the lazily resolved owner provides a
 * default factory, that factory is used; otherwise the fragment's own default factory is used. The
 * lazy is read inside invoke, so the owner is not resolved until a factory is first requested.
 */
package app.destroy.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.destroy.DestroyFragment

class DestroyViewModelFactoryLambda(val fragment: DestroyFragment, val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        val factory = factoryOwner?.defaultViewModelProviderFactory
        val effectiveFactory = factory ?: fragment.defaultViewModelProviderFactory
        return effectiveFactory
    }
}
