/*
 * Gives CreationExtras for a view model with a lazily resolved owner. These are the owner's
 * default extras when it has a default factory, and CreationExtras.Empty otherwise.
 */
package member.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OrderOwnerExtrasLambda(val lazyOwner: Lazy<*>) : (() -> CreationExtras)
{
    override fun invoke(): CreationExtras
    {
        val owner = lazyOwner.value as ViewModelStoreOwner
        val f = if (owner is HasDefaultViewModelProviderFactory)
        {
            owner.defaultViewModelCreationExtras
        }
        else
        {
            CreationExtras.Empty
        }
        return f
    }
}
