/*
 * Supplies ViewModel creation extras from a lazily resolved owner: the owner's default extras when
 * it implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.exchange.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    @JvmField val lazyOwner: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading lazyOwner.value runs its initializer on the first call, and a value that is not
        // a ViewModelStoreOwner throws ClassCastException.
        val ownerProducer = { lazyOwner.value as ViewModelStoreOwner }

        return ownerProducer().let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                return owner.defaultViewModelCreationExtras
            }
            return CreationExtras.Empty
        }
    }
}
