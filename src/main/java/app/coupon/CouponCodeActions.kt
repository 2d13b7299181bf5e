/*
 * Runs one of two coupon-screen actions, picked by index. Index 0 posts the result of the view
 * model's validator call into isSubmitEnabled. Any other index clears voucherErrors, and
 * CouponCodeResultHandler schedules this index 1 form on the main thread.
 */
package app.coupon

import androidx.fragment.app.FragmentActivity
import tw.com.cydatro.app.modules.member.coupon.code.CouponCodeFragment

/**
 * index == 0: posts messageRegistry.f(activity, false) to loading.
 * else: clears result.
 */

internal class CouponCodeActions(val fragment: CouponCodeFragment, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val loading = fragment.couponViewModel.isSubmitEnabled
                val registry = fragment.couponViewModel.validator
                val activity: FragmentActivity = fragment.requireActivity()
                // postValue rather than setValue lets this action run off the main thread;
                // observers see the value later, on the main thread.
                loading.postValue(registry.f(activity, false))
            }
            else -> fragment.couponViewModel.voucherErrors.setValue(null)
        }
    }
}
