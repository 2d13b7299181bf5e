package tw.com.cydatro.app.modules.member.order.online.voucher.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import app.databinding.TabPagerBinding4
import observers.observeResult
import app.collect.UserViewModel
import app.pickup.PickupFragment2
import app.pickup2.PickupDetailFragment
import app.status.ResultStatus
import account.verify.SwitchCallback
import app.voucher.HiltVoucherDetailBase
import voucherdetail.VoucherDetailFragmentArgs
import app.voucher.VoucherDetailHolder
import app.voucher.VoucherViewModel

/**
 * 會員功能 - 線上購買 - 取貨憑證
 */
class VoucherDetailFragment : HiltVoucherDetailBase<TabPagerBinding4, VoucherViewModel>() {

    /**
     * Owned by this fragment; its pages read text and textData from it as their parent's.
     */
    val viewModel: VoucherViewModel
            by viewModels<VoucherViewModel>()

    /**
     * Activity-scoped, so it reuses the app setting already loaded for the whole activity.
     */
    private val settingsViewModel: UserViewModel
            by activityViewModels<UserViewModel>()

    /**
     * 頁籤
     */
    val tabTitles: List<String> = listOf("取貨憑證", "購買明細")

    /**
     * The pages of tabTitles, in the same order: the voucher with its QR code and steps, and the
     * items bought.
     */
    val pages: List<Fragment> by lazy { listOf(PickupFragment2(), PickupDetailFragment()) }
    val menuListener = VoucherDetailHolder(this)




    /**
     * Both dispatch results and every fetch state other than LOADING update the status view.
     */
    override fun onBeforeViewCreated() {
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

    override fun shouldHandleViewCreated(): Boolean {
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


    /**
     * Loads the voucher the arguments name; its arrival sets up the tabs.
     */
    override fun onViewReady() {
        viewModel.loadLiveData(viewModel.itemAdapter) {
            viewModel.repository.flow { viewModel.repository.api.getPickupDetail(viewModel.text) }
        }
    }

    override fun getBindingConfig(): BindingConfig = BindingConfig(
        2131493074,
        viewModel
    ).apply { add(1, menuListener) }

    override fun getTabLayout(): TabLayout = binding.tabLayout

    override fun getViewPager(): ViewPager2 = binding.viewPager

    /**
     * Shows [status] in the state view; a success sets up the tabs from the loaded data.
     */
    fun updateStatus(status: ResultStatus, isRefresh: Boolean) {
        if (status == ResultStatus.SUCCESS) SwitchCallback(16, this)(null)
        onLoadStateChanged(status)
    }
}
