/*
 * Handles two payment callbacks picked by kind. Kind 0 passes an API result's status to the
 * PaymentFragment. On success it formats a link from the changed payment's id, uuid and amount and
 * routes it. Any other kind takes a confirmation Boolean and, on true, deletes the one-element
 * list holding amount through the StepFragment's view model.
 */
package app.payment

import app.api.ApiResult
import org.greenrobot.eventbus.EventBus
import app.status.ResultStatus
import app.ui.base.BaseBindingFragment
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment
import tw.com.cydatro.app.modules.member.order.online.payment.PaymentFragment
import tw.com.cydatro.app.repositories.response.ChangePaymentResult
import app.navigation.DeepLinkRouter

class PaymentChangeLambda(
    private val host: BaseBindingFragment<*>,
    private val amount: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg0: Any?): Any? {
        return when (kind) {
            0 -> {
                val parent = host as PaymentFragment
                val response = arg0 as ApiResult<*>
                val state = response.status
                val result = response.data
                parent.handleStatus(state)
                if (response.status == ResultStatus.SUCCESS) {
                    // The !! throws if a successful response has no data. An empty formatted
                    // string is not routed.
                    val data = result!! as ChangePaymentResult
                    parent.getString(2131952230, data.id, data.uuid, amount, 100)
                        .takeIf { ft -> ft.isNotEmpty() }
                        ?.let { DeepLinkRouter.open(it, null, false, 100, EventBus.getDefault()) }
                }
                Unit
            }
            else -> {
                if (arg0 as Boolean) (host as StepFragment).viewModel.deleteItems(listOf(amount))
                Unit
            }
        }
    }
}
