/*
 * Picks the factory for a view model when invoked: the lazily fetched owner's default factory if
 * it declares one and it is non-null, else the fragment's own default factory.
 */
package app.order.suborder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.order.online.suborder.SubOrderFragment

internal class SubOrderFactoryLambda(
  private val fragment: SubOrderFragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = this.ownerLazy.value
    return if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelProviderFactory ?:
            this.fragment.defaultViewModelProviderFactory else
        this.fragment.defaultViewModelProviderFactory
  }
}
