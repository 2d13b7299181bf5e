package app.ui.coupon

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.MemberCouponListBinding
import app.list.LifecycleAwareHolder
import app.list.PlaceholderAdapter
import app.list.SinglePagingAdapter
import app.paging.PagingFragment
import app.recycler.LinearSpacingDecoration
import app.recycler.repeatOnDestroy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

class CouponListFragment : PagingFragment<MemberCouponListBinding, CouponListViewModel>(MemberCouponListBinding::inflate) {

    /**
     * Any argument other than "used", including a missing one, falls back or routes to the unused
     * flow below.
     */
    private val listType: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(Carrier.KEY) ?: "used" }

    private val viewModel: CouponListViewModel by viewModels()

    private val spacing = LinearSpacingDecoration(-12f)

    private val adapter by lazy { SinglePagingAdapter() }

    private val footer by lazy { PlaceholderAdapter() }

    override fun getLayoutRes(): Int = R.layout.recycler_refresh_with_margin

    override fun getItemDecoration() = spacing

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = binding!!.refreshLayout

    override fun createAdapter(): LifecycleAwareHolder = adapter

    override fun getFooter(): PlaceholderAdapter = footer

    /**
     * The status code is ignored; every error shows the same default message.
     */
    override fun onError(status: Int) {
        val message = getString(R.string.api_error_default)
        if (!message.isNullOrEmpty()) {
            DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
        }
    }

    override fun observeCoupons() {
        repeatOnDestroy {
            // 依列表類型選擇已使用或未使用的優惠券資料流
            val flow = if (listType == "used") viewModel.usedFlow.value else viewModel.unusedFlow.value
            // collectLatest cancels a pending submitData when newer paging data arrives, so only
            // the latest page set is shown.
            flow.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }
}
