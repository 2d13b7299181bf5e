/*
 * Chooses the record view model's factory: the resolved owner's default factory when the owner
 * provides one, otherwise the fragment's own default, which RecordListFragment takes from its
 * parent fragment. A null owner also goes to the fragment's branch.
 */
package app.member.recordlist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RecordOwnerFactoryLambda(
    private val owner: RecordListFragment,
    private val storeOwnerLazy: Lazy<Any?>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val vmOwner = storeOwnerLazy.value
        return if (vmOwner is HasDefaultViewModelProviderFactory) {
            vmOwner.defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
        } else {
            owner.defaultViewModelProviderFactory
        }
    }
}
