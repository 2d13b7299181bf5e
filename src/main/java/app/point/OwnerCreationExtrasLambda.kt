package app.point

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the owner's default creation extras, or empty extras when it has none. */
class OwnerCreationExtrasLambda(
  private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The owner is resolved here, on first request, not when this lambda is constructed.
    val owner = lazyOwner.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
