package tw.com.cydatro.app.modules.member.order.pickup

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.color.cam16.BindingConfig
import com.google.android.material.tabs.TabLayout
import databinding.ToolbarTabsBindingBase
import observers.observeResult
import app.fragment.HiltFragmentBase
import app.fragment.PickupFragmentHolder
import app.fragment.RepositoryViewModel
import app.status.ResultStatus

/**
 * 會員功能 - 取貨憑證
 */
class PickupFragment : HiltFragmentBase<ToolbarTabsBindingBase, RepositoryViewModel>() {


    /**
     * Parent-scoped, so this fragment observes the repository owned by the parent.
     */
    val viewModel: RepositoryViewModel
            by viewModels<RepositoryViewModel>({ requireParentFragment() })

    /**
     * 頁籤
     */
    val tabTitles: List<String> = listOf("線上購買", "門店消費")



    /**
     * Fetch SUCCESS is not shown here. Success reaches updateStatus only through onDispatch. Other
     * fetch states except LOADING show directly.
     */
    override fun observeData() {
        /**
         * 訂閱清單資料
         */
        observeResult(
            viewModel.repository,
            true,
            onDispatch = { updateStatus(it, false) },
            onFetchState = { status, _, _ ->
                when (status) {
                    ResultStatus.LOADING -> {}

                    ResultStatus.SUCCESS -> {}

                    else -> updateStatus(status, false)
                }
            }
        )
    }


    override fun bindingConfig(): BindingConfig = BindingConfig(
        2131493077,
        viewModel
    ).apply { add(1, PickupFragmentHolder(this@PickupFragment)) }

    override fun provideTabLayout(): TabLayout = binding.tabs

    override fun provideViewPager(): ViewPager2 = binding.pager
}
