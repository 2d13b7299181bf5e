package tw.com.cydatro.app.modules.member.order.online.voucher.detail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import app.databinding.TabPagerBinding4
import observers.observeResult
import app.collect.UserViewModel
import app.status.ResultStatus
import app.voucher.HiltVoucherDetailBase
import voucherdetail.VoucherDetailFragmentArgs
import app.voucher.VoucherDetailHolder
import voucherdetail.VoucherDetailViewModel

/**
 * 會員功能 - 線上購買 - 取貨憑證
 */
class VoucherDetailFragment : HiltVoucherDetailBase<TabPagerBinding4, VoucherDetailViewModel>() {

    /**
     * Scoped to the parent fragment, so text and textData written here are shared with it.
     */
    val viewModel: VoucherDetailViewModel
            by viewModels<VoucherDetailViewModel>({ requireParentFragment() })

    /**
     * Activity-scoped, so it reuses the app setting already loaded for the whole activity.
     */
    private val settingsViewModel: UserViewModel
            by activityViewModels<UserViewModel>()

    /**
     * 頁籤
     */
    val tabTitles: List<String> = listOf("取貨憑證", "購買明細")
    val menuListener = VoucherDetailHolder(this)




    /**
     * Both dispatch results and every fetch state other than LOADING update the status view.
     */
    override fun observeData() {
        observeResult(
            viewModel.itemAdapter,
            true,
            onDispatch = { updateStatus(it, false) },
            onFetchState = { status, _, _ ->
                when (status) {
                    ResultStatus.LOADING -> {}

                    ResultStatus.SUCCESS -> {
                        updateStatus(status, false)
                    }

                    else -> updateStatus(status, false)
                }
            }
        )
    }

    override fun checkArguments(): Boolean {
        val bundle = requireArguments()
        // Same lookup as the generated navigation arguments class
        bundle.classLoader = VoucherDetailFragmentArgs::class.java.classLoader
        // A missing "id" becomes an empty string. A present but null "id" throws, matching the
        // non-null contract of the navigation arguments.
        viewModel.text = if (bundle.containsKey("id")) {
            bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        } else {
            ""
        }
        // Passes null when appSetting or its customerMobile is absent.
        viewModel.textData.postValue(settingsViewModel.appSetting?.customerMobile)

        return true
    }


    override fun bindingConfig(): BindingConfig = BindingConfig(
        2131493074,
        viewModel
    ).apply { add(1, menuListener) }

    override fun provideTabLayout(): TabLayout = binding.tabs

    override fun provideViewPager(): ViewPager2 = binding.pager
}
