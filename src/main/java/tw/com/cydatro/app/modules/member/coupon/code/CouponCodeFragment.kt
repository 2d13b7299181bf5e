/*
 * Shows a coupon code screen by binding CouponCodeViewModel together with a CouponCodeHolder for
 * this fragment, and does no other setup.
 */
package tw.com.cydatro.app.modules.member.coupon.code

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.coupon.CouponBaseFragment
import app.coupon.CouponCodeHolder
import app.coupon.CouponCodeViewModel
import app.databinding.ToolbarBaseBinding

internal class CouponCodeFragment :
    CouponBaseFragment<ToolbarBaseBinding, CouponCodeViewModel>() {
    /**
     * Scoped to this fragment, so its state lasts only as long as the fragment.
     */
    val couponViewModel by viewModels<CouponCodeViewModel>()

    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(2131493049, couponViewModel)
        config.add(1, CouponCodeHolder(this))
        return config
    }

    // This screen needs no extra view setup.
    override fun onAfterViewCreated() {
    }
}
