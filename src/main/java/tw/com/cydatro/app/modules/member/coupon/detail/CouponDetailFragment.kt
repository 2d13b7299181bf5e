package tw.com.cydatro.app.modules.member.coupon.detail

import androidx.fragment.app.viewModels
import app.ui.base.BaseBindingFragment
import app.color.cam16.BindingConfig
import coupondetail.CouponDetailHolder
import coupondetail.CouponDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BarcodeDetailBindingBase
import extension.observeLiveData
import java.text.SimpleDateFormat

/**
 * 票券詳情頁面
 */
@AndroidEntryPoint
class CouponDetailFragment : BaseBindingFragment<BarcodeDetailBindingBase, CouponDetailViewModel>() {

    val viewModel: CouponDetailViewModel by viewModels()

    /**
     * Pattern gives slash-separated dates with a four-digit year and two-digit month and day. No
     * Locale is passed, so the device default locale applies.
     */
    val dateFormat = SimpleDateFormat("yyyy/MM/dd")

    /**
     * Lazy, so only one holder is built for this fragment, on first use in createBindingConfig.
     */
    private val adapter: Lazy<CouponDetailHolder> = lazy {
        CouponDetailHolder(this)
    }

    override fun loadArguments(): Boolean {
        // 缺少 "id" 參數時 fromBundle 會拋出 IllegalArgumentException
        viewModel.couponId = CouponDetailFragmentArgs.fromBundle(requireArguments()).id
        return true
    }

    override fun createBindingConfig(): BindingConfig {
        // 版面資源 ID
        return BindingConfig(2131493050, viewModel)
            .apply {
                add(1, adapter.value)
            }
    }

    override fun observeViewModel() {
        observeLiveData(
            liveData = viewModel.uiResult,
            showLoading = true,
            onData = { showDialog(requireNotNull(it)) },
            showSuccess = { closePage() },
            showFailure = { showErrorDialog(it) }
        )
    }
}
