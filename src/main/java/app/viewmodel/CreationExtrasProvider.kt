/*
 * Supplies CreationExtras for a ViewModel request by reading the lazy owner on each call, and
 * falls back to CreationExtras.Empty when the owner offers no default factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/** 取得 lazy owner 的 defaultViewModelCreationExtras，owner 未提供預設 factory 時回傳 CreationExtras.Empty。 */
class CreationExtrasProvider(
  val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
  override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
    val owner = ownerLazy.value
    return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
  }
}
