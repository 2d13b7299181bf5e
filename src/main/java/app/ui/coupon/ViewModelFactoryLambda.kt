/*
 * Chooses the ViewModel factory for RefreshListFragment. It uses the lazily resolved owner's
 * default factory when that owner is a HasDefaultViewModelProviderFactory with a non-null factory,
 * and otherwise the fragment's own default factory. Reading the owner here may be the first call
 * to requireParentFragment.
 */
package app.ui.coupon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryLambda(val fragment: RefreshListFragment, val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
