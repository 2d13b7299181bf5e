/*
 * Supplies CreationExtras for a lazily resolved owner. Owners with a default factory give their
 * default extras, and all other owners give empty extras.
 */
package app.register

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelExtrasLambda(

    val viewModelLazy: Lazy<ViewModelStoreOwner>

) : Function0<CreationExtras> {


    override fun invoke(): CreationExtras {

        // Reading value runs the lazy initializer on the first call.
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
