/*
 * Produces ViewModel creation extras from the lazily resolved owner: its default extras when it
 * has a default factory, else CreationExtras.Empty. RefreshListFragment uses it with its
 * parent-fragment lazy.
 */
package app.ui.coupon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ViewModelExtrasLambda(val lazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = lazy.value as ViewModelStoreOwner
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
