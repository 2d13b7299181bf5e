/*
 * Supplies CreationExtras on demand: it reads the owner from lazyOwner and returns that owner's
 * default creation extras when it has a default factory, otherwise CreationExtras.Empty.
 */
package app.hilt.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(
    val lazyOwner: Lazy<*>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading value forces the lazy, and a value that is not a ViewModelStoreOwner fails this
        // cast.
        val owner = lazyOwner.value as ViewModelStoreOwner

        val hasDefaultFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner else null

        return if (hasDefaultFactory != null) {
            hasDefaultFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
