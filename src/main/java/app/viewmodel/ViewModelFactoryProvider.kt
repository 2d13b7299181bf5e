/*
 * Gives the ViewModelProvider.Factory for a MemberFragment scope. It uses the owner's default
 * factory when the owner offers one and the fragment's own factory otherwise; with the default
 * ownerLazy, both come from the same fragment.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/** 取得 lazy owner 的預設 ViewModelProvider.Factory，取不到時改用 Fragment 的預設 factory。 */
class ViewModelFactoryProvider(
  val fragment: tw.com.cydatro.app.modules.member.MemberFragment,
  val ownerLazy: Lazy<ViewModelStoreOwner> = lazyOf(fragment)
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
  override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
    val owner = ownerLazy.value
    val hosted = (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return hosted ?: fragment.defaultViewModelProviderFactory
  }
}
