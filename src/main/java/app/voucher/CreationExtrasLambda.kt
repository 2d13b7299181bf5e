/*
 * Produces creation extras on demand for a ViewModelLazy. The owner is read from the lazy only
 * when invoked and cast to ViewModelStoreOwner. If it has a default factory, its default extras
 * are returned; otherwise CreationExtras.Empty.
 */
package app.voucher

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(lazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    val ownerLazy: Lazy<*> = lazy

    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = this.ownerLazy.value as ViewModelStoreOwner
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            return viewModelStoreOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
