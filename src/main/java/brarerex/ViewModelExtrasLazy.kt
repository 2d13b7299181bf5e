/*
 * Supplies CreationExtras for an owner that is resolved lazily. It returns the owner's default
 * extras when the owner has a default factory, otherwise CreationExtras.Empty; reading
 * ownerLazy.value forces the owner to be created.
 */
package brarerex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLazy(val ownerLazy: Lazy<ViewModelStoreOwner>)
  : () -> CreationExtras?
{
  override operator fun invoke(): CreationExtras?
  {
    val owner = ownerLazy.value
    if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelCreationExtras
    return CreationExtras.Empty
  }
}
