/*
 * Supplies the factory to the ArticleHeaderViewModel lazy in SearchFragment2. It prefers the
 * lazily resolved owner's default factory and falls back to SearchFragment2's own default factory
 * when the owner has none.
 */
package app.support.lazy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ArticleHeaderFactoryLambda(val fragment: SearchFragment2, val lazyOwner: Lazy<*>) : (() -> ViewModelProvider.Factory)
{
    override fun invoke(): ViewModelProvider.Factory
    {
        // The owner is read when invoke runs. Its value must be a ViewModelStoreOwner, or the cast
        // throws.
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
