/*
 * Callback for refund results, chosen by kind. Kind 0 takes an Int, clears the saved
 * "order_refund" state, then either navigates up or marks the shared order detail for reset and
 * reloads messages and the list. Any other kind copies the refundable flag from the
 * OrderInfoResult held in messages.
 */
package orderrefund

import androidx.navigation.fragment.NavHostFragment
import app.recycler.removeSavedState
import tw.com.cydatro.app.modules.member.order.online.refund.RefundFragment
import tw.com.cydatro.app.repositories.response.OrderInfoResult

class RefundResultCallback(val fragment: RefundFragment, val kind: Int)
  : (Any?) -> Unit
{
  override operator fun invoke(p1: Any?)
  {
    when (kind) {
      0 -> {
        val id = p1 as Int
        fragment.removeSavedState("order_refund")
        // The screen is left only when id is at most 0 and status is -2. For example, id 5 or
        // status -1 takes the refresh path.
        if (id <= 0 && fragment.viewModel.status == -2) {
          val nav = NavHostFragment.findNavController((fragment.actionHelper.value as RefundFormOpener).fragment)
          nav.navigateUp()
        } else {
          val detail = fragment.sharedViewModel.orderDetail
          if (detail != null) {
            detail.needReset = true
          }
          val messages = fragment.viewModel.messages
          messages.reset(null)
          fragment.refreshList()
        }
      }
      else -> {
        val obj = fragment.viewModel.messages.value
        // Throws if messages holds null or a value that is not an OrderInfoResult.
        val info = (obj!! as OrderInfoResult).info
        fragment.viewModel.refundable.value = info.refundable
      }
    }
  }
}
