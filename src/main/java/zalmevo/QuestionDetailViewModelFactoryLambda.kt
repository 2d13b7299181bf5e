/*
 * Picks the ViewModelProvider.Factory for QuestionDetailFragment from a lazily resolved owner. It
 * uses the owner's default factory when the owner offers one and it is non-null, and otherwise the
 * fragment's own default factory.
 */
package zalmevo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.member.order.online.question.detail.QuestionDetailFragment

class QuestionDetailViewModelFactoryLambda(
   @JvmField val fragment: QuestionDetailFragment,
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
      // This fallback covers both an owner with no default factory and a null factory from it.
      return fragment.defaultViewModelProviderFactory
   }
}
