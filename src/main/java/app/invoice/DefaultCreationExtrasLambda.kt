/*
 * Supplies view-model creation extras on demand, resolving the lazy owner only when invoked and
 * returning its default extras, or empty extras if it has no default factory.
 */
package app.invoice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasLambda(
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    val owner: ViewModelStoreOwner = this.ownerLazy.value
    return if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras else
        CreationExtras.Empty
  }
}
