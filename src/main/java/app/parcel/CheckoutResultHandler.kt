/*
 * Acts as a one-argument callback whose behaviour is fixed by kind, chaining the steps of deleting
 * a cart item and of checking a cashier payment. Kind 0 takes the cart request result and opens
 * one of two confirmation dialogs; the second dialog answers a kind-1 handler with a Boolean. Kind
 * 1 either deletes the item or sends a collect request, and that result goes to a kind-2 handler
 * that records the collect and then deletes. Any other kind treats the owner as a PaymentFragment
 * and reacts to the cashier check result. Each branch casts owner and p1 to what its kind expects,
 * so a wrong kind fails with ClassCastException.
 */
package app.parcel

import app.analytics.AnalyticsTracker
import app.api.ApiResult
import app.cashier.CashierRetryAction
import app.collect.ShopViewModel
import app.dialog.DialogHelper
import app.dispatch2.TaskDispatcher
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import app.payment.PaymentChangeLambda
import app.api.calls.CartQuantityLambda
import app.status.ResultStatus
import app.ui.base.BaseBindingFragment
import app.util.AndroidUtils
import app.viewmodel.ObserverAdapter
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment
import tw.com.cydatro.app.repositories.response.CashierCheckResult
import tw.com.cydatro.app.repositories.response.MemberCollectResult

/**
 * Kind 1 swaps itemId and productId when it builds kind 2, so in a kind-2 handler itemId holds the
 * product id and productId holds the list position.
 */
class CheckoutResultHandler(
    private val owner: BaseBindingFragment<*>,
    private val itemId: Int,
    private val productId: Int,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = owner as StepFragment
                val result = p1 as ApiResult<*>
                // Every result's status reaches the fragment first; only SUCCESS goes on to a
                // dialog.
                fragment.handleStatus(result.status)
                @Suppress("UNCHECKED_CAST")
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        // A true payload opens a dialog whose callback is PaymentChangeLambda for
                        // itemId. False opens a two-choice dialog whose answer arrives as the
                        // Boolean p1 of a kind-1 handler.
                        if (result.data!! as Boolean) {
                            DialogHelper.showConfirmWithDefaults(
                                fragment.requireActivity(),
                                "確定要刪除此商品嗎？",
                                "確定刪除後產品將無法復原，需重新加入購物籃",
                                "確定刪除",
                                null as String?,
                                false,
                                PaymentChangeLambda(
                                    fragment,
                                    itemId,
                                    1
                                )
                            )
                        } else {
                            DialogHelper.showConfirmWithDefaults(
                                fragment.requireActivity(),
                                "即將刪除此產品",
                                "產品即將從購物籃刪除，是否要同步加入追蹤清單？更輕鬆方便來找尋！",
                                "直接刪除",
                                "加入追蹤並刪除",
                                true,
                                CheckoutResultHandler(
                                    fragment,
                                    itemId,
                                    productId,
                                    1
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                val fragmentNormal = owner as StepFragment
                // True deletes the position at once. False sends a CartQuantityLambda for
                // productId and deletes only after the kind-2 handler sees SUCCESS.
                if (p1 as Boolean) {
                    fragmentNormal.viewModel.deleteItems(
                        listOf(
                            itemId
                        )
                    )
                } else {
                    val repository = (fragmentNormal.couponViewModel.value as ShopViewModel).repository
                    // The ids are passed swapped: position 3 and product 812 become itemId 812 and
                    // productId 3, which matches how kind 2 uses them.
                    repository.request(
                        CartQuantityLambda(repository, "product", productId, 0, 1)
                    )
                        .observe(
                            fragmentNormal.viewLifecycleOwner,
                            ObserverAdapter(
                                CheckoutResultHandler(
                                    fragmentNormal,
                                    productId,
                                    itemId,
                                    2
                                ), 15
                            )
                        )
                }
            }
            2 -> {
                val fragmentCollect = owner as StepFragment
                val result = p1 as ApiResult<MemberCollectResult?>
                fragmentCollect.handleStatus(result.status)
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        // Tracking uses itemId (the product) and deletion uses productId (the
                        // position). data must be non-null on SUCCESS or !! throws.
                        AnalyticsTracker.trackCollect(
                            itemId, result.data!!.iid, "product"
                        )
                        fragmentCollect.viewModel.deleteItems(
                            listOf(
                                productId
                            )
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                val fragmentPayment = owner as PaymentFragment
                val result1 = p1 as ApiResult<CashierCheckResult?>
                // A fragment whose view is gone gets no status update, message or retry.
                if (fragmentPayment.bindingDestroyed) {
                    return Unit
                }
                // Only a SUCCESS status is inspected, and handleStatus runs only for result codes
                // 1 and 400.
                if (result1.status == ResultStatus.SUCCESS) {
                    // Code 1 finishes the payment and code 400 shows an alert. Any other code
                    // schedules a CashierRetryAction with the same ids on the main thread after
                    // 1500 ms.
                    when (result1.data!!.result) {
                        1 -> {
                            fragmentPayment.handleStatus(ResultStatus.SUCCESS)
                            val message =
                                fragmentPayment.getString(
                                    2131952228,
                                    fragmentPayment.viewModel.orderNumber
                                )
                            val event = fragmentPayment.viewModel.noticeType
                            // The router is called only for a non-empty formatted string, and it
                            // receives the view model's noticeType and the default EventBus.
                            if (message != null && message.isNotEmpty()) {
                                DeepLinkRouter.open(
                                    message,
                                    null as String?,
                                    false,
                                    event,
                                    EventBus.getDefault()
                                )
                            }
                        }
                        400 -> {
                            fragmentPayment.handleStatus(ResultStatus.SUCCESS)
                            // Code 400 still reports SUCCESS, then shows an acknowledge alert
                            // whose action is a TaskDispatcher over the fragment.
                            DialogHelper.showAcknowledgeAlert(
                                fragmentPayment.requireActivity(),
                                "請留意！",
                                "抱歉，該訂單已被取消",
                                null as String?,
                                TaskDispatcher(
                                    23,
                                    fragmentPayment
                                )
                            )
                        }
                        else -> AndroidUtils.runOnMainDelayed(
                            fragmentPayment.requireActivity(),
                            1500L,
                            CashierRetryAction(
                                fragmentPayment,
                                itemId,
                                productId,
                                1
                            )
                        )
                    }
                }
            }
        }
        // Every path returns Unit, so the handler fits the (Any?) -> Any? shape.
        return Unit
    }
}
