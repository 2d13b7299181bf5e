/*
 * Picks the ViewModelProvider.Factory for a view model whose owner comes from a lazy. It uses the
 * owner's default factory when the owner has one, and otherwise the StartFragment's own default
 * factory.
 */
package account.start

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.account.start.StartFragment

class StartFragmentFactoryLambda(val fragment: StartFragment, val lazyOwner: Lazy<*>) : (() -> ViewModelProvider.Factory)
{
    override fun invoke(): ViewModelProvider.Factory
    {
        // This is built and run at once, so the lazy owner is read on each invoke, not at
        // construction. Its value must be a ViewModelStoreOwner, or the cast throws.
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
