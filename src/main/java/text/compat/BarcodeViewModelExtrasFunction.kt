/*
 * Returns the lazy value's default CreationExtras when that value has a default factory. Any other
 * value of any type that Lazy<*> allows yields Empty.
 */
package text.compat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BarcodeViewModelExtrasFunction(private val viewModelLazy: kotlin.Lazy<*>) :
    Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
