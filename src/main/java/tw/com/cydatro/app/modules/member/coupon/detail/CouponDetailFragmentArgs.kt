/*
 * Carries the one required int argument of the coupon detail screen and rebuilds it from a Bundle.
 */
package tw.com.cydatro.app.modules.member.coupon.detail

import android.os.Bundle

/**
 * Arguments of the coupon detail: id, the member coupon.
 */
data class CouponDetailFragmentArgs(val id: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponDetailFragmentArgs {
            bundle.classLoader = CouponDetailFragmentArgs::class.java.classLoader
            // Without this check, getInt would silently return 0 for an absent key.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return CouponDetailFragmentArgs(bundle.getInt("id"))
        }
    }
}
