/*
 * Chooses the ViewModelProvider.Factory for a lazily produced owner: the owner's own default
 * factory when it has one, otherwise the fragment's default factory.
 */
package aboutdevice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.member.about.device.AboutDeviceFragment

class ViewModelFactoryLambda(
    val fragment: AboutDeviceFragment,
    val ownerProducer: Lazy<*>
) : Function0<ViewModelProvider.Factory>,
    Lambda<ViewModelProvider.Factory>(0) {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy is resolved only when a factory is requested, not when this object is
        // constructed.
        val owner = (ownerProducer.value as ViewModelStoreOwner)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
