/*
 * Supplies the verify view model's factory on demand: the lazy owner's default factory when that
 * owner has one, otherwise the fragment's own default factory. Calling invoke initializes the
 * lazy.
 */
package account.verify

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.account.verify.VerifyFragment

class VerifyViewModelFactoryFunction(
    private val fragment: VerifyFragment,
    private val viewModelLazy: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory

}
