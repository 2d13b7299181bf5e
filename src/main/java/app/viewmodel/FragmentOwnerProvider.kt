/*
 * Resolves a ViewModel owner by caseIndex. Even indices 0 to 28 cast target to a specific fragment
 * and return it. Odd indices, and every index outside that range, treat target as another
 * FragmentOwnerProvider, invoke it and cast its result to ViewModelStoreOwner. Providers are
 * therefore chained, with an odd-index one wrapping an even-index one, and the result is worked
 * out again on each invoke.
 */
package app.viewmodel

import tw.com.cydatro.app.modules.member.MemberFragment
import tw.com.cydatro.app.modules.member.about.AboutFragment
import tw.com.cydatro.app.modules.member.about.device.AboutDeviceFragment
import tw.com.cydatro.app.modules.member.address.AddressFragment
import tw.com.cydatro.app.modules.member.address.create.AddressCreateFragment
import tw.com.cydatro.app.modules.member.address.edit.AddressEditFragment
import tw.com.cydatro.app.modules.member.card.CardFragment
import tw.com.cydatro.app.modules.member.carrier.CarrierFragment
import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment
import tw.com.cydatro.app.modules.member.task.TaskFragment
import tw.com.cydatro.app.modules.member.tracking.TrackingFragment
import tw.com.cydatro.app.modules.notice.detail.NoticeDetailFragment
import tw.com.cydatro.app.modules.notice.list.NoticeListFragment
import tw.com.cydatro.app.modules.product.ProductFragment
import tw.com.cydatro.app.modules.product.detail.DetailFragment

/** 偶數 case 回傳對應的 Fragment；奇數 case 由另一個提供者取得 ViewModelStoreOwner。 */
class FragmentOwnerProvider(
  val caseIndex: Int,
  val target: Any
) : () -> Any {
  /**
   * For example, FragmentOwnerProvider(1, FragmentOwnerProvider(0, memberFragment)) calls the
   * inner provider, which returns memberFragment, and hands it back as a ViewModelStoreOwner. A
   * target of the wrong type for its index throws ClassCastException.
   */
  override fun invoke(): Any {
    return when (caseIndex) {
      // Even branches only narrow the type and return target itself, so the caller gets the same
      // fragment instance that was passed in.
      0 -> target as MemberFragment
      // Delegating branches may nest, because an inner provider with an odd index delegates again.
      // The chain ends at the first provider whose index is even and within 0 to 28.
      1 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      2 -> target as TaskFragment
      3 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      4 -> target as AboutFragment
      5 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      6 -> target as TrackingFragment
      7 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      8 -> target as AboutDeviceFragment
      9 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      10 -> target as NoticeDetailFragment
      11 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      12 -> target as AddressFragment
      13 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      14 -> target as NoticeListFragment
      15 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      16 -> target as AddressCreateFragment
      17 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      18 -> target as ProductFragment
      19 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      20 -> target as AddressEditFragment
      21 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      // This DetailFragment is the one imported from the product.detail package.
      22 -> target as DetailFragment
      23 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      24 -> target as CardFragment
      25 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      26 -> target as CarrierFragment
      27 -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
      28 -> target as ValsaViaFragment
      else -> (target as FragmentOwnerProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
    }
  }
}
