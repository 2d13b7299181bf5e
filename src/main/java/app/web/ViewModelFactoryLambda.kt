/*
 * Supplies the view model factory. It resolves the lazily held store owner and uses that owner's
 * default factory; if the owner provides none, it uses the fragment's own default factory.
 */
package app.web

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.web.WebFragment

class ViewModelFactoryLambda(val fragment: WebFragment, val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val value = lazy.value
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
