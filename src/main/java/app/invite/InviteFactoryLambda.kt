/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. It uses that owner's default
 * factory when it offers one and falls back to the InviteFragment's default factory, so a factory
 * is always returned.
 */
package app.invite

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.invite.InviteFragment

class InviteFactoryLambda(
    private val fragment: InviteFragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        return fragment.defaultViewModelProviderFactory
    }
}
