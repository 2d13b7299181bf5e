/*
 * Supplies a ViewModel factory on demand: the owner's default factory when the owner has one,
 * otherwise the ResetFragment's own default factory. The owner is resolved only when invoked.
 */
package app.reset

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.account.reset.ResetFragment

internal class ViewModelFactoryLambda(
    private val outer: ResetFragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: outer.defaultViewModelProviderFactory
    }
}
