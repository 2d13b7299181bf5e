/*
 * Chooses the view model factory for the address screen. The lazily resolved owner's default
 * factory is used when the owner has one; otherwise the fragment's own default factory is used.
 */
package app.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.address.AddressFragment

internal class AddressViewModelFactory(
    private val fragment: AddressFragment,
    private val lazyViewModel: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val value = lazyViewModel.value
        return if (value is HasDefaultViewModelProviderFactory) {
            value.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
