/*
 * Reacts to an exchange request's outcome and to the button chosen in its dialogs, with kind
 * picking the role. Kind 0 takes an ApiResult and first passes the status to the fragment's
 * handleStatus together with codes 420 and 421. Error 420 then shows a points-shortage dialog; any
 * other error marks the detail unavailable and shows the server message; success refreshes the
 * user and shows a success dialog. Any other kind takes the chosen button index as an Int.
 */
package exchangedetail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dialog.DialogHelper
import org.greenrobot.eventbus.EventBus
import app.modules.callbacks.LambdaDispatcher
import dialogs.DialogUtils
import app.api.ApiResult
import app.status.ResultStatus
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.member.exchange.detail.ExchangeDetailFragment
import tw.com.cydatro.app.repositories.models.ExchangeModel
import app.navigation.DeepLinkRouter

class ExchangeResultHandler(
    val fragment: ExchangeDetailFragment,
    val store: Fragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws if value is not an ApiResult, so kind 0 must only receive
                // request results.
                val apiResult = value as ApiResult<*>
                fragment.handleStatus(
                    apiResult.status,
                    arrayOf(420, 421),
                )
                val resultStatus = apiResult.status
                if (resultStatus == ResultStatus.ERROR) {
                    // Code 420 gets a confirm dialog whose buttons go to ExchangeDetailAction with
                    // kind 2; every other error code takes the else branch.
                    if (resultStatus.code == 420) {
                        val activity = fragment.requireActivity()
                        val title = "點數不足"
                        val message = "你剩餘的點數不足，無法進行兌換喔！"
                        val leftBtnTxt = "我知道了"
                        val rightBtnTxtV = "馬上集點去"
                        DialogUtils.showConfirmDialog(
                            activity,
                            R.drawable.icon_error,
                            title,
                            message,
                            leftBtnTxt,
                            rightBtnTxtV,
                            ExchangeDetailAction(fragment, 2)
                        )
                    } else {
                        // The cast allows null: with no loaded detail, status stays untouched, but
                        // the reassignment below still re-posts the value.
                        val detail = fragment.viewModel.pageState.value as ExchangeModel.Detail?
                        if (detail != null) {
                            detail.status = false
                        }
                        // 觸發 UI 更新（因為改了物件內部值）
                        fragment.viewModel.pageState.value = fragment.viewModel.pageState.value

                        val activity = fragment.requireActivity()
                        val message = resultStatus.message
                        DialogHelper.showSimpleAlert(
                            activity,
                            "請留意！",
                            message,
                            "我知道了",
                            LambdaDispatcher(19, store)
                        )
                    }
                } else if (resultStatus == ResultStatus.SUCCESS) {
                    // Reloads user info after a successful exchange, before the success dialog is
                    // shown.
                    fragment.sharedViewModel.loadUserInfo(null)

                    val activity = fragment.requireActivity()
                    val title = "兌換成功！"
                    val message = "可以到「我的優惠券」，查看你所持有的優惠券"
                    val leftBtnTxt = "查看優惠券"
                    val rightBtnTxtV = "繼續兌換"
                    // The button callback is a new handler with kind 1, so the chosen index comes
                    // back through the else branch of this method.
                    DialogUtils.showConfirmDialog(
                        activity,
                        R.drawable.icon_checked,
                        title,
                        message,
                        leftBtnTxt,
                        rightBtnTxtV,
                        ExchangeResultHandler(fragment, store, 1)
                    )
                }
                return Unit
            }
            else -> {
                // Index 1 navigates up from store, index 2 opens the contact URL, and any other
                // index does nothing; a non-Int value makes the cast throw.
                when (value as Int) {
                    1 -> NavHostFragment.findNavController(store).navigateUp()
                    2 -> {
                        val url = fragment.getString(R.string.url_eco_contact)
                        // An empty contact string skips the deep link.
                        if (!url.isNullOrEmpty()) {
                            DeepLinkRouter.open(url, null, false, 0, EventBus.getDefault())
                        }
                    }
                }
                return Unit
            }
        }
    }
}
