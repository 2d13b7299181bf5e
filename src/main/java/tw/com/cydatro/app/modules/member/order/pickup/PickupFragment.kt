package tw.com.cydatro.app.modules.member.order.pickup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.cart.coroutine.SuspendCallLambda
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import app.databinding.ToolbarPagerBaseBinding
import observers.observeResult
import app.fragment.HiltFragmentBase
import app.fragment.PickupFragmentHolder
import app.fragment.RepositoryViewModel
import app.order.pickup.PickupOrderFragment
import app.status.ResultStatus
import account.verify.SwitchCallback
import app.storeorder.StoreOrderPickupFragment

/**
 * 會員功能 - 取貨憑證
 */
class PickupFragment : HiltFragmentBase<ToolbarPagerBaseBinding, RepositoryViewModel>() {


    /**
     * Owned by this fragment; the pages reach it as their parent's.
     */
    val viewModel: RepositoryViewModel
            by viewModels<RepositoryViewModel>()

    /**
     * 頁籤
     */
    val tabTitles: List<String> = listOf("線上購買", "門店消費")

    /**
     * The pages of tabTitles, in the same order: online orders and store orders to pick up.
     */
    val pages: List<Fragment> by lazy { listOf(PickupOrderFragment(), StoreOrderPickupFragment()) }



    /**
     * Every fetch state except LOADING, and the dispatched EMPTY, go to updateStatus.
     */
    override fun onBeforeViewCreated() {
        /**
         * 訂閱清單資料
         */
        observeResult(
            viewModel.stateHolder,
            true,
            onDispatch = { updateStatus(it, false) },
            onFetchState = { status, _, _ ->
                when (status) {
                    ResultStatus.LOADING -> {}

                    ResultStatus.SUCCESS -> updateStatus(status, false)

                    else -> updateStatus(status, false)
                }
            }
        )
    }


    /**
     * Loads how many online and store orders wait to be picked up; their arrival sets up the tabs.
     */
    override fun onViewReady() {
        viewModel.loadLiveData(viewModel.stateHolder) {
            viewModel.repository.flow(SuspendCallLambda(14, viewModel.repository, null))
        }
    }

    override fun getBindingConfig(): BindingConfig = BindingConfig(
        2131493077,
        viewModel
    ).apply { add(1, PickupFragmentHolder(this@PickupFragment)) }

    override fun getTabLayout(): TabLayout = binding.tabs

    override fun getViewPager(): ViewPager2 = binding.pager

    /**
     * Shows [status] in the state view; a success sets up the tabs from the loaded data.
     */
    fun updateStatus(status: ResultStatus, isRefresh: Boolean) {
        if (status == ResultStatus.SUCCESS) SwitchCallback(25, this)(null)
        onLoadStateChanged(status)
    }
}
