/*
 * Clears the title, shows a loading status, then checks the result for the view model's order
 * number.
 */
package app.payment2

import app.status.ResultStatus
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment

fun PaymentFragment.checkPayment() {
    binding.titleView.text = ""
    handleStatus(ResultStatus.LOADING, null, "正在檢查支付結果...")
    handleResult(viewModel.orderNumber, 0)
}
