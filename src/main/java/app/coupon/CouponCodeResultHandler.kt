/*
 * Handles a coupon-code redemption in two roles, chosen by index. With index 0 it takes the
 * ApiResult and hands its status to the shared fragment status dispatch. On success it empties the
 * input, sets the "coupon_refresh" saved-state flag and clears the field error 100 ms later. It
 * then shows a confirm dialog, and the choice made there comes back to a new handler with index 1.
 * An error whose code is 411 is shown under the input instead. With index 1 it takes the dialog
 * choice, and only a choice of 2 opens the deep link stored in a string resource.
 */
package app.coupon

import app.api.ApiResult
import org.greenrobot.eventbus.EventBus
import app.status.ResultStatus
import app.ui.base.BaseBindingFragment
import app.util.AndroidUtils
import dialogs.DialogUtils
import tw.com.cydatro.app.modules.member.coupon.code.CouponCodeFragment
import tw.com.cydatro.app.repositories.response.CouponCodeResult
import app.navigation.DeepLinkRouter
import app.recycler.setSavedStateValue

/**
 * Handler for coupon redemption.
 *
 * @param index 0 handles the redemption result; any other value handles the
 * choice made in the success dialog.
 */

internal class CouponCodeResultHandler(val fragment: CouponCodeFragment, val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A value that is not an ApiResult throws ClassCastException here.
                val apiResult: ApiResult<*> = value as ApiResult<*>
                BaseBindingFragment.dispatchStatus(fragment, apiResult.status, arrayOf(411))
                val status = apiResult.status
                if (status == ResultStatus.SUCCESS) {
                    fragment.couponViewModel.voucher.setValue("")
                    // The wallet below reloads its lists, so the new coupon shows there.
                    fragment.setSavedStateValue(1, "coupon_refresh")
                    val context = fragment.requireContext()
                    // The clearing runs after the voucher was emptied above: CouponCodeActions
                    // with index 1 sets voucherErrors to null.
                    AndroidUtils.runOnMainDelayed(context, 100L, CouponCodeActions(fragment, 1))
                    val activity = fragment.requireActivity()
                    val data = apiResult.data
                    DialogUtils.showConfirmDialog(
                        activity,
                        2131231107,
                        "領取成功！",
                        "「${(data as CouponCodeResult).coupon.name}」已新增到你的優惠券囉！",
                        "查看優惠券",
                        "",
                        CouponCodeResultHandler(fragment, index = 1)
                    )
                } else if (status == ResultStatus.ERROR && status.code == 411) {
                    // The status message becomes the voucher field's error text.
                    fragment.couponViewModel.voucherErrors.setValue(status.message)
                }
            }
            else -> {
                // A null or non-Int value throws here, and any choice other than 2 does nothing.
                if (value as Int == 2) {
                    val string: String? = fragment.getString(2131952231)
                    // A missing or empty link string skips navigation.
                    if (string != null && string.length != 0) {
                        DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
                    }
                }
            }
        }
    }
}
