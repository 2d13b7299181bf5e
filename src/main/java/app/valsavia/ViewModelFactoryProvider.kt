/*
 * Supplies the view model factory for a lazily obtained owner, using the owner's default factory
 * when it provides one and the fragment's default factory otherwise.
 */
package app.valsavia

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment

class ViewModelFactoryProvider(
    private val fragment: ValsaViaFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here defers creating the owner until a factory is requested.
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
