/*
 * Chooses the factory that CarrierFragment2's ViewModelLazy uses to build CarrierViewModel. It
 * resolves the shared owner when invoked. An owner with a default factory supplies it; otherwise,
 * or if that factory is null, the fragment's own default factory is returned.
 */
package app.carrier

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    fragment: CarrierFragment2,
    lazy: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    val fragment: CarrierFragment2 = fragment
    val ownerLazy: Lazy<*> = lazy

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = this.ownerLazy.value as ViewModelStoreOwner
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            val factory2: ViewModelProvider.Factory? = viewModelStoreOwner.defaultViewModelProviderFactory
            if (factory2 != null) {
                return factory2
            }
        }
        return this.fragment.defaultViewModelProviderFactory
    }
}
