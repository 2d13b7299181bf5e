/*
 * Picks the ViewModelProvider.Factory for a view model from a lazily resolved owner, falling back
 * to the TaskFragment's own default factory.
 */
package app.modules.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import tw.com.cydatro.app.modules.member.task.TaskFragment

class ViewModelFactoryLambda(
    val fragment: TaskFragment,
    val ownerLazy: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws ClassCastException when the lazy value is not a ViewModelStoreOwner.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The ?: fallback also covers an owner whose default factory is null.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
