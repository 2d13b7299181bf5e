package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Provides the [CreationExtras] of the lazily resolved owner, or empty extras */
class ViewModelExtrasLambda(val ownerLazy : Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is resolved on the first call, not when this object is built.
        val owner = ownerLazy.value
        // Owners without a default factory get empty extras instead of failing.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else
            CreationExtras.Empty
    }
}
