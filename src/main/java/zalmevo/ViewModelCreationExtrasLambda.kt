/*
 * Supplies creation extras from a lazily resolved owner: the owner's default extras if it offers a
 * default factory, otherwise CreationExtras.Empty.
 */
package zalmevo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasLambda(
   @JvmField val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

   override fun invoke(): CreationExtras {
      // Reading value resolves the lazy owner on the first call.
      val value = owner.value
      val factory = value as? HasDefaultViewModelProviderFactory
      if (factory != null) {
         return factory.defaultViewModelCreationExtras
      }
      return CreationExtras.Empty
   }
}
