/*
 * Returns the resolved owner's default ViewModelProvider.Factory, or the fragment's own default
 * factory when the owner does not implement HasDefaultViewModelProviderFactory, so either kind of
 * owner yields a usable factory.
 */
package app.pickup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory supplier for the view model of [PickupFragment2].
 */
class PickupFactorySupplier(
    val pickupFragment2: PickupFragment2,
    val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelOwner.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory
                ?: pickupFragment2.defaultViewModelProviderFactory
    }
}
