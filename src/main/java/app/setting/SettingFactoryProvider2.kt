/*
 * Picks the view model factory: the resolved owner's default factory if the owner has one,
 * otherwise SettingFragment's default factory.
 */
package app.setting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.setting.SettingFragment

class SettingFactoryProvider2(
    private val fragment: SettingFragment,
    private val viewModelLazy: Lazy<*>
) : () -> ViewModelProvider.Factory  {

    override fun invoke(): ViewModelProvider.Factory {
        var providerFactory: ViewModelProvider.Factory? = null
        // The first read of value initializes the lazy owner; a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        val storeOwner = viewModelLazy.value as ViewModelStoreOwner
        if (storeOwner is HasDefaultViewModelProviderFactory)
            providerFactory = storeOwner.defaultViewModelProviderFactory
        return providerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
