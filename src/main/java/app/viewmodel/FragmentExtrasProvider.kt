/*
 * Returns the default CreationExtras of a fragment, using caseIndex to choose which concrete
 * fragment type the owner is cast to before defaultViewModelCreationExtras is read. The caller
 * must pair each index with the matching fragment. Indices 0 to 28 each name one type, and every
 * other index, negative ones included, falls to PaymentFragment. The cast runs on each invoke
 * rather than at construction, so a mismatch shows up only when the extras are requested.
 */
package app.viewmodel

import app.ui.base.BaseBindingFragment
import filter.FilterCategoryHandler

/**
 * 依 caseIndex 將 owner 轉型為對應的 Fragment，並取其 defaultViewModelCreationExtras。
 */
class FragmentExtrasProvider(
  val owner: BaseBindingFragment<*>,
  val caseIndex: Int
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
  /**
   * Each branch uses a checked cast, so a mismatched pair throws ClassCastException instead of
   * returning extras. For example, caseIndex 17 with a LoginFragment owner throws, while caseIndex
   * 17 with a CartFragment owner returns that fragment's extras.
   */
  override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
    // Fully qualified names keep apart classes that share a simple name, such as the two
    // DetailFragment types at indices 9 and 21, which come from the promotion and topic packages.
    return when (caseIndex) {
      0 -> {
        // The owner field is typed as BaseBindingFragment<*>, so each branch narrows it to a
        // concrete class before reading the extras. The value returned is whatever that fragment
        // instance reports at the moment invoke runs.
        val fragment = owner as tw.com.cydatro.app.modules.member.MemberFragment
        fragment.defaultViewModelCreationExtras
      }
      1 -> {
        val fragment = owner as tw.com.cydatro.app.modules.notice.list.NoticeListFragment
        fragment.defaultViewModelCreationExtras
      }
      2 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.card.CardFragment
        fragment.defaultViewModelCreationExtras
      }
      3 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.carrier.CarrierFragment
        fragment.defaultViewModelCreationExtras
      }
      4 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment
        fragment.defaultViewModelCreationExtras
      }
      5 -> {
        val fragment = owner as tw.com.cydatro.app.modules.product.list.ListFragment
        fragment.defaultViewModelCreationExtras
      }
      6 -> {
        // Case 6 is the only branch that casts to FilterCategoryHandler instead of a class under
        // the tw.com.cydatro modules, so the owner passed with index 6 must be a subtype of it.
        val fragment = owner as FilterCategoryHandler
        fragment.defaultViewModelCreationExtras
      }
      7 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.destroy.DestroyFragment
        fragment.defaultViewModelCreationExtras
      }
      8 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.exchange.detail.ExchangeDetailFragment
        fragment.defaultViewModelCreationExtras
      }
      9 -> {
        val fragment = owner as tw.com.cydatro.app.modules.promotion.detail.DetailFragment
        fragment.defaultViewModelCreationExtras
      }
      10 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.exchange.list.ExchangeFragment
        fragment.defaultViewModelCreationExtras
      }
      11 -> {
        val fragment = owner as tw.com.cydatro.app.modules.account.initialize.InitializeFragment
        fragment.defaultViewModelCreationExtras
      }
      12 -> {
        val fragment = owner as tw.com.cydatro.app.modules.account.login.LoginFragment
        fragment.defaultViewModelCreationExtras
      }
      13 -> {
        val fragment = owner as tw.com.cydatro.app.modules.account.register.RegisterFragment
        fragment.defaultViewModelCreationExtras
      }
      14 -> {
        val fragment = owner as tw.com.cydatro.app.modules.account.reset.ResetFragment
        fragment.defaultViewModelCreationExtras
      }
      15 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.lottery.LotteryFragment
        fragment.defaultViewModelCreationExtras
      }
      16 -> {
        val fragment = owner as tw.com.cydatro.app.modules.account.start.StartFragment
        fragment.defaultViewModelCreationExtras
      }
      17 -> {
        val fragment = owner as tw.com.cydatro.app.modules.cart.CartFragment
        fragment.defaultViewModelCreationExtras
      }
      18 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.order.online.question.QuestionFragment
        fragment.defaultViewModelCreationExtras
      }
      19 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment
        fragment.defaultViewModelCreationExtras
      }
      20 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.order.online.suborder.SubOrderFragment
        fragment.defaultViewModelCreationExtras
      }
      21 -> {
        val fragment = owner as tw.com.cydatro.app.modules.topic.detail.DetailFragment
        fragment.defaultViewModelCreationExtras
      }
      22 -> {
        val fragment = owner as tw.com.cydatro.app.modules.video.VideoFragment
        fragment.defaultViewModelCreationExtras
      }
      23 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment
        fragment.defaultViewModelCreationExtras
      }
      24 -> {
        val fragment = owner as tw.com.cydatro.app.modules.web.WebFragment
        fragment.defaultViewModelCreationExtras
      }
      25 -> {
        val fragment = owner as tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment
        fragment.defaultViewModelCreationExtras
      }
      26 -> {
        val fragment = owner as tw.com.cydatro.app.modules.member.order.store.content.ContentFragment
        fragment.defaultViewModelCreationExtras
      }
      27 -> {
        val fragment = owner as tw.com.cydatro.app.modules.cart.fail.FailFragment
        fragment.defaultViewModelCreationExtras
      }
      28 -> {
        val fragment = owner as tw.com.cydatro.app.modules.cart.finish.FinishFragment
        fragment.defaultViewModelCreationExtras
      }
      else -> {
        // This branch is reached for any index outside 0 to 28, for example 29 or -1. An
        // out-of-range index is therefore not rejected: it is treated as a PaymentFragment request
        // and throws only if the owner is not one.
        val fragment = owner as tw.com.cydatro.app.modules.cart.payment.PaymentFragment
        fragment.defaultViewModelCreationExtras
      }
    }
  }
}
