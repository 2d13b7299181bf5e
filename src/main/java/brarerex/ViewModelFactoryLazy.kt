/*
 * Picks the ViewModelProvider.Factory for an owner that is resolved lazily. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and falls back to
 * the fragment's default factory otherwise.
 */
package brarerex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.cart.checkout.coupon.shipping.BrareRexFragment

class ViewModelFactoryLazy(
  val fragment: BrareRexFragment, 
  val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory?
{
  override operator fun invoke(): ViewModelProvider.Factory?
  {
    val owner = ownerLazy.value
    val tmp = owner as? HasDefaultViewModelProviderFactory
    val result = tmp?.defaultViewModelProviderFactory
    // A failed cast leaves tmp null, so result is null and the fragment's factory is used.
    return result ?: fragment.defaultViewModelProviderFactory
  }
}
