/*
 * Supplies creation extras for a ViewModel from a lazily resolved store owner. It uses the owner's
 * default extras when it provides them, and otherwise returns empty extras.
 */
package app.viewmodel2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

 class ViewModelExtrasLambda(
    val storeProducer: Lazy<*>) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {


        return ((storeProducer.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
