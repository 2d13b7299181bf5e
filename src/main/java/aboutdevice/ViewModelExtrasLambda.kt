/*
 * Supplies CreationExtras for building a view model. It uses the lazily produced owner's default
 * extras when the owner offers a default factory, and CreationExtras.Empty otherwise.
 */
package aboutdevice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambda(val ownerProducer: Lazy<*>) : Function0<CreationExtras>,
    Lambda<CreationExtras>(0) {
    override fun invoke(): CreationExtras {
        // Reading value forces the lazy; a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val owner = (ownerProducer.value as ViewModelStoreOwner)
        val hasDefaultViewModelProviderFactory = (if (owner is HasDefaultViewModelProviderFactory) owner else null)
        return if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
