/*
 * Chooses the view model factory for RegisterFragment. When the lazily resolved owner has a
 * default factory, that factory is used. Otherwise the fragment's own default factory is used.
 */
package app.register

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import tw.com.cydatro.app.modules.account.register.RegisterFragment

class ViewModelFactoryLambda(

    val fragment: RegisterFragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>

) : Function0<ViewModelProvider.Factory> {


    override fun invoke(): ViewModelProvider.Factory {

        val owner = viewModelLazy.value
        // The elvis applies only when the owner lacks HasDefaultViewModelProviderFactory, so the
        // fragment is the fallback.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null) ?: fragment.defaultViewModelProviderFactory
    }
}
