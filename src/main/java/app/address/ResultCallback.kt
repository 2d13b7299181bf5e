package app.address

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter
import app.actions.ActionLambda
import app.api.ApiResult
import app.checkout.view.GroupCard
import app.dialog.DialogHelper
import app.notice.NoticeResultHandler
import app.order.pickup.PickupOrderFragment
import app.recycler.setSavedStateValue
import app.register.RegisterCheckCallback
import app.repository.coroutines.RequestDispatchLambda
import app.status.ResultStatus
import app.tabs.FunctionDispatcher
import app.validation.BooleanHolder
import app.voicesearch.SearchResultCallback
import app.voicesearch.VoiceSearchDialog
import androidx.fragment.app.Fragment
import app.navigation.DeepLinkRouter
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.view.components.ValidateInput
import tw.com.cydatro.app.modules.account.register.RegisterFragment
import tw.com.cydatro.app.modules.account.reset.ResetFragment
import tw.com.cydatro.app.modules.cart.checkout.addition.AdditionFragment
import tw.com.cydatro.app.modules.cart.checkout.coupon.code.CouponCodeFragment
import tw.com.cydatro.app.modules.notice.list.NoticeListFragment
import tw.com.cydatro.app.repositories.models.CartListModel
import tw.com.cydatro.app.repositories.models.PickupCheckResult
import tw.com.cydatro.app.repositories.response.AccountLoginResult

/**
 * One callback object whose behaviour is picked by [method]. Each branch casts [fragment] and
 * [callback] to the types it expects, so pairing a method with other types throws
 * ClassCastException when invoked.
 */
class ResultCallback(
    val method: Int,
    val fragment: Any?,
    val callback: Any? = null
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (method) {
            // The delete dialog: confirming deletes the selected notices.
            1 -> if (value == true) {
                val fragment = fragment as NoticeListFragment
                val selectedIds = callback as Map<*, *>
                val repository = fragment.getNoticeViewModel().repository
                repository.request(RequestDispatchLambda(13, repository, selectedIds.keys))
                    .observe(fragment.viewLifecycleOwner, Observer { NoticeResultHandler(fragment, 2)(it) })
            }
            // The answer of a verify button: true means the code was sent for the value that was
            // checked, false lets the user press the button again. Null means no answer yet.
            5 -> {
                val input = callback as ValidateInput
                val sent = (value as? BooleanHolder)?.value ?: return
                if (sent) {
                    input.value.isSend = true
                    input.value.lastValue = fragment as String
                    input.value.lastState = input.value.isValid
                }
                input.button.isClickable = true
                input.updateState()
                input.onValueChangeListener?.invoke(input.value)
            }
            // Registration: the new member is logged in, and the activity closes reporting success.
            8 -> {
                val fragment = fragment as RegisterFragment
                val result = value as ApiResult<*>
                fragment.handleStatus(result.status)
                if (result.status == ResultStatus.SUCCESS) {
                    fragment.sharedViewModel.onLoginSuccess(fragment.viewModel.account.value, result.data as AccountLoginResult)
                    RegisterCheckCallback(fragment, 1).invoke(true)
                }
            }
            // The record-audio permission: voice search opens only when it is granted.
            9, 12 -> if (value == true) {
                val fragment = fragment as Fragment
                val dialog = VoiceSearchDialog(fragment.requireContext(), callback as SearchResultCallback?)
                dialog.setupRecognizer()
                dialog.showPopupWindow()
            }
            // Password reset: the member is logged in with the new password, told so, then the
            // activity closes.
            10 -> {
                val fragment = fragment as ResetFragment
                val result = value as ApiResult<*>
                fragment.handleStatus(result.status)
                if (result.status == ResultStatus.SUCCESS) {
                    fragment.sharedViewModel.onLoginSuccess(fragment.viewModel.account.value, result.data as AccountLoginResult)
                    val activity = fragment.requireActivity()
                    DialogHelper.showImageToast(activity, R.drawable.icon_toast_ok_64, "密碼重設完成") {
                        activity.finish()
                    }
                }
            }
            // An add-on item was added: the picker closes and the checkout reloads its cart.
            14 -> {
                val fragment = fragment as AdditionFragment
                val result = value as ApiResult<*>
                fragment.handleStatus(result.status)
                if (result.status == ResultStatus.SUCCESS) {
                    (callback as FunctionDispatcher).invoke()
                    fragment.setSavedStateValue(1, "cart_list_refresh")
                }
            }
            // A coupon code at checkout: its coupons join the cart's lists and the checkout is told
            // which code was applied.
            17 -> {
                val fragment = fragment as CouponCodeFragment
                val result = value as ApiResult<*>
                fragment.handleStatus(result.status)
                if (result.status == ResultStatus.SUCCESS) {
                    (callback as CartListModel).appendCoupons(fragment.viewModel.loadState, result.data as CartListModel.Coupons)
                    fragment.setSavedStateValue(fragment.viewModel.error.value, "cart_coupon_selected")
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
            // A pickup check: a suborder ready for pickup opens its voucher.
            22 -> {
                val fragment = fragment as PickupOrderFragment
                val result = value as ApiResult<*>
                fragment.handleStatus(result.status)
                if (result.status == ResultStatus.SUCCESS) {
                    val uuid = (result.data as PickupCheckResult?)?.uuid
                    if (!uuid.isNullOrEmpty()) {
                        DeepLinkRouter.open(fragment.getString(R.string.message_order_info, uuid), null, false, 0, EventBus.getDefault())
                    }
                }
            }
            // The delete-all dialog of a cart group: confirming deletes every item of the group.
            24 -> if (value == true) {
                val group = fragment as GroupCard? ?: return
                (callback as tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment).viewModel.deleteItems(group.group.items.map { it.id })
            }
            // The submitted order goes on to payment.
            25 -> {
                val fragment = fragment as tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment
                val result = value as ApiResult<*>
                fragment.handleStatus(result.status)
                if (result.status == ResultStatus.SUCCESS) {
                    ActionLambda(15, result, fragment).invoke()
                }
            }
            // Paging load states: the header follows the prepend state, the footer the append
            // state.
            else -> {
                val states = value as CombinedLoadStates
                (fragment as LoadStateAdapter<*>).loadState = states.prepend
                (callback as LoadStateAdapter<*>).loadState = states.append
            }
        }
    }
}
