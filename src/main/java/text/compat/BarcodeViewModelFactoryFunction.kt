/*
 * Picks the barcode view model's factory: the lazy value's default factory when it offers one,
 * otherwise the BarcodeFragment's own default factory. invoke initializes the lazy.
 */
package text.compat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.order.barcode.BarcodeFragment

class BarcodeViewModelFactoryFunction(
    private val fragment: BarcodeFragment,
    private val viewModelLazy: kotlin.Lazy<*>
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory = (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory

}
