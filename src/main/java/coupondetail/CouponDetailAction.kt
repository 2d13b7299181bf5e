package coupondetail

import app.api.ApiResult
import app.dialog.DialogHelper
import app.recycler.setSavedStateValue
import app.status.ResultStatus
import tw.com.cydatro.app.modules.member.coupon.detail.CouponDetailFragment

/**
 * Confirm callback of the coupon detail's dialogs. Kind 2 writes the coupon off; once done the
 * detail is loaded again, so it shows as used.
 */
class CouponDetailAction(val fragment: CouponDetailFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 2) return
        val viewModel = fragment.viewModel
        viewModel.writeOff().observe(fragment.viewLifecycleOwner) { result: ApiResult<*> ->
            fragment.handleStatus(result.status)
            if (result.status == ResultStatus.SUCCESS) {
                DialogHelper.showToast(fragment.requireActivity(), "核銷成功")
                // The wallet below reloads its lists, so the coupon moves from unused to used.
                fragment.setSavedStateValue(1, "coupon_refresh")
                viewModel.status.reset(null)
            }
        }
    }
}
