/*
 * Supplies view model creation extras from a lazily resolved owner; PickupDetailFragment passes it
 * to ViewModelLazy with the same owner lazy it uses for the store and factory.
 */
package app.pickup2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * 若 owner 實作 [HasDefaultViewModelProviderFactory] 則取用其 [defaultViewModelCreationExtras]，
 * 否則回傳 [CreationExtras.Empty]。
 */
internal class PickupCreationExtras(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Resolved on each call, so the owner is looked up only when extras are first requested.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
