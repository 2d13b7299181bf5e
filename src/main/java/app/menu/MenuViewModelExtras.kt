package app.menu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras factory for MenuFragment.
 *
 * Provides access to delegate extra information for ViewModel instantiation.
 */
internal class MenuViewModelExtras(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved from lazy on each call.
        val owner = lazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        // An owner without a default factory gives empty extras rather than null.
        return CreationExtras.Empty
    }
}
