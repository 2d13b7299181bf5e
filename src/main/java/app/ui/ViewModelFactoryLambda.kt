/*
 * Supplies a ViewModelProvider.Factory: the lazily resolved owner's default factory when it offers
 * one, else the given ProductFragment's. The owner is resolved only on invoke.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.product.ProductFragment

class ViewModelFactoryLambda(val fragment: ProductFragment, val ownerLazy : Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return (if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
