/*
 * Shows the details of one coupon. The id from the navigation arguments is stored on the view
 * model as couponId. The layout is bound to that view model and to a holder that is built lazily.
 * The status LiveData is observed, with loadDetail passed as its empty-value callback, so the
 * fetch is started from this observer.
 */
package tw.com.cydatro.app.modules.member.coupon.detail

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import coupondetail.CouponDetailFragmentBase
import coupondetail.CouponDetailHolder
import coupondetail.CouponDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BarcodeDetailBindingBase
import java.text.SimpleDateFormat
import livedata.observeLiveData

/**
 * 票券詳情頁面
 */
@AndroidEntryPoint
class CouponDetailFragment : CouponDetailFragmentBase<BarcodeDetailBindingBase, CouponDetailViewModel>() {

    val viewModel: CouponDetailViewModel by viewModels()

    val dateFormat = SimpleDateFormat("yyyy/MM/dd")

    /**
     * The holder is built on first access, in getBindingConfig, so each fragment instance creates
     * it only once.
     */
    private val adapter: Lazy<CouponDetailHolder> = lazy {
        CouponDetailHolder(this)
    }

    /**
     * Copies the navigation id onto the view model before any loading is triggered. The true
     * result is what the base class receives.
     */
    override fun shouldHandleViewCreated(): Boolean {
        // 缺少 "id" 參數時 fromBundle 會拋出 IllegalArgumentException
        viewModel.couponId = CouponDetailFragmentArgs.fromBundle(requireArguments()).id
        return true
    }

    override fun getBindingConfig(): BindingConfig {
        // 版面資源 ID
        return BindingConfig(2131493050, viewModel)
            .apply {
                add(1, adapter.value)
            }
    }

    override fun onAfterViewCreated() {
        // Passing loadDetail as onEmpty means the detail is requested from this observer rather
        // than from shouldHandleViewCreated.
        observeLiveData(
            viewModel.status,
            true,
            onEmpty = { viewModel.loadDetail() }
        )
    }
}
