/*
 * Returns the resolved owner's default CreationExtras when it provides a default factory, or
 * CreationExtras.Empty otherwise.
 */
package app.setting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SettingExtrasProvider(
    private val viewModelLazy: Lazy<*>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        // Throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val storeOwner = viewModelLazy.value as ViewModelStoreOwner
        if( storeOwner is HasDefaultViewModelProviderFactory ){
            extras = storeOwner.defaultViewModelCreationExtras
        }
        return extras ?: CreationExtras.Empty
    }
}
