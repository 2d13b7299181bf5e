/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's default
 * factory when the owner offers one, and otherwise the CouponProductFragment's own default
 * factory.
 */
package couponproduct

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.cart.checkout.coupon.product.CouponProductFragment

class OwnerViewModelFactoryLambda(
   @JvmField val fragment: CouponProductFragment,
   @JvmField val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

   override fun invoke(): ViewModelProvider.Factory {
      // Reading value resolves the lazy owner on the first call.
      val value = owner.value
      val factory = value as? HasDefaultViewModelProviderFactory
      if (factory != null) {
         val defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
         if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
         }
      }
      // The fragment's default is used both when the owner has no default factory and when the
      // owner returns null for it.
      return fragment.defaultViewModelProviderFactory
   }
}
