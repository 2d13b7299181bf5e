/*
 * Picks the view model factory for PickupDetailFragment's ViewModelLazy, resolving the parent
 * owner lazily on each call.
 */
package app.pickup2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * 僅 owner 實作 [HasDefaultViewModelProviderFactory] 時優先取用其 default factory，否則退回 [fragment] 的 default factory。
 */
internal class PickupViewModelFactory(
    private val fragment: PickupDetailFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // A null default factory from the owner falls through to the fragment's own default
            // factory.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
