/*
 * Supplies a ViewModelProvider.Factory: each call resolves the lazy owner and returns its default
 * factory when it has one, otherwise the fragment's own default factory.
 */
package app.point

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.point.PointFragment

/** Supplies the owner's default factory, falling back to the fragment's own. */
class PointFragmentFactoryLambda(
  private val fragment: PointFragment,
  private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = lazyOwner.value
    // Reading lazyOwner here defers resolving the owner until the first call.
    return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
      ?: fragment.defaultViewModelProviderFactory
  }
}
