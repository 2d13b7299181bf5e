/*
 * Returns creation extras for the record view model: the resolved owner's default extras when it
 * has a default factory, otherwise empty extras, which also covers a null owner.
 */
package app.member.recordlist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RecordOwnerExtrasLambda(
    private val storeOwnerLazy: Lazy<Any?>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = storeOwnerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
