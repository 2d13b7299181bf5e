/*
 * Supplies the factory for a view model lazy in OrderFragment. It uses the lazily resolved owner's
 * default factory when the owner has one, and otherwise OrderFragment's own default factory.
 */
package member.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.order.OrderFragment

class OrderFragmentFactoryLambda(val fragment: OrderFragment, val lazyOwner: Lazy<*>) : (() -> ViewModelProvider.Factory)
{
    override fun invoke(): ViewModelProvider.Factory
    {
        // This runs at once, so the owner is read on each invoke. The owner's value must be a
        // ViewModelStoreOwner, or the cast throws.
        val factoryPromise: () -> ViewModelProvider.Factory = {
            val owner = lazyOwner.value as ViewModelStoreOwner
            val f = if (owner is HasDefaultViewModelProviderFactory)
            {
                owner.defaultViewModelProviderFactory
            }
            else
            {
                null
            }
            f ?: fragment.defaultViewModelProviderFactory
        }
        return factoryPromise()
    }
}
