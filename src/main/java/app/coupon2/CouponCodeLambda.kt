/*
 * Runs one of three coupon-code actions by kind. Kind 1 sets loading from executeRequest.f, kind 0
 * returns the activity's CartViewModel, and any other kind clears submitResult.
 */
package app.coupon2

import app.cart.CartViewModel
import app.tls.CommonUtils
import tw.com.cydatro.app.modules.cart.checkout.coupon.code.CouponCodeFragment

class CouponCodeLambda(
    private val fragment: CouponCodeFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> { val exec = fragment.viewModel
            exec.loading.value = exec.executeRequest.f(fragment.requireActivity(), false)
            Unit }
            // The !! throws if no CartViewModel is found.
            0 -> CommonUtils.findByKey(fragment.requireActivity(), CartViewModel::class)!! as CartViewModel
            else -> { fragment.viewModel.submitResult.value = null
            Unit }
        }
    }
}
