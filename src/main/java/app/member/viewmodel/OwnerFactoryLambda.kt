/*
 * Chooses the view-model factory for PasswordFragment. It prefers the default factory of a lazily
 * resolved store owner and otherwise uses the fragment's own default factory.
 */
package app.member.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.password.PasswordFragment

class OwnerFactoryLambda(private val fragment: PasswordFragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = lazyOwner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            // The fragment's factory covers two cases: an owner that cannot supply defaults, and a
            // missing default factory.
            viewModelStoreOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
