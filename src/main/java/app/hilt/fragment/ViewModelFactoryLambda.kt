/*
 * Supplies a ViewModelProvider.Factory on demand: it reads the owner from ownerLazy and uses that
 * owner's default factory when it has one, otherwise the FinishFragment's default factory.
 */
package app.hilt.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.cart.finish.FinishFragment

class ViewModelFactoryLambda(
    val fragment: FinishFragment,
    val ownerLazy: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy, and a value that is not a ViewModelStoreOwner fails the
        // cast.
        val owner = ownerLazy.value as ViewModelStoreOwner

        val hasDefaultFactory =
            if (owner is HasDefaultViewModelProviderFactory) owner else null

        return hasDefaultFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
