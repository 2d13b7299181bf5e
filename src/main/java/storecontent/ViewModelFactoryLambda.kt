/*
 * Produces a ViewModelProvider.Factory on demand, as a zero-argument function, for a view model
 * whose owner is resolved lazily.
 */
package storecontent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.member.order.store.content.ContentFragment

/**
 * Uses the owner's default factory when it provides one, otherwise the fragment's default factory.
 */

class ViewModelFactoryLambda(
    val fragment: ContentFragment,
    val lazy: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy forces the owner to resolve here; a value that is not a
        // ViewModelStoreOwner fails the cast.
        val owner = lazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
