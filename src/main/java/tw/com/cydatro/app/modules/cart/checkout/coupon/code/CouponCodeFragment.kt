/*
 * Opens a coupon-code screen whose mode comes from the required "type" argument. That argument is
 * stored as the view model's loadState when the view is created. The binding config links the
 * layout to the view model and a CouponCodeHolder. The cart view model is fetched from the
 * activity, the same way the other checkout fragments get it.
 */
package tw.com.cydatro.app.modules.cart.checkout.coupon.code

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.cart.CartViewModel
import couponcode.CouponCodeArgs
import app.coupon2.CouponCodeBaseFragment
import app.coupon2.CouponCodeHolder
import app.coupon2.CouponCodeViewModel
import app.databinding.ToolbarBaseBinding
import app.color.cam16.BindingConfig

class CouponCodeFragment : CouponCodeBaseFragment<ToolbarBaseBinding, CouponCodeViewModel>() {
    val viewModel: CouponCodeViewModel
        get() = mViewModel
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(
            2131493015,
            viewModel,
        ).apply {
            add(
                1,
                CouponCodeHolder(this@CouponCodeFragment)
            )
        }

    private val mViewModel by viewModels<CouponCodeViewModel>()
    val cartLazy = lazy { ViewModelProvider(requireActivity())[CartViewModel::class.java] }

    override fun shouldHandleViewCreated(): Boolean {
        val couponViewModel = viewModel
        val bundle = requireArguments()
        // The args class loader is set before the bundle is read, and a missing "type" throws
        // rather than falling back to getInt's default of 0.
        bundle.classLoader = CouponCodeArgs::class.java.classLoader
        if (!bundle.containsKey("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        couponViewModel.loadState = bundle.getInt("type")
        return true
    }

    override fun onAfterViewCreated() {
    }

}
