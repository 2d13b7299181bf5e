/*
 * Shows one page of the coupon wallet, used or expired coupons, as a paged list. newInstance maps
 * a tab position to a page and passes the list type as the "type" argument. The view model belongs
 * to the parent fragment, so the pages share its lazily built flows. Once the view exists, the
 * chosen flow is collected into the adapter, and the list reloads whenever the live data for
 * "coupon_refresh" emits. The overrides give the paging base class its views, adapter, footer,
 * spacing and empty layout.
 */
package app.ui.coupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.api.Identifiable
import app.databinding.FragmentMemberCouponListBinding
import app.list.LifecycleAwareHolder
import app.list.PlaceholderAdapter
import app.list.SinglePagingAdapter
import app.paging.PagingFragment
import app.recycler.LinearSpacingDecoration
import app.recycler.getSavingStateLiveData
import app.recycler.launchRepeatOnLifecycle
import app.ui.delegates.CouponItemDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import tw.com.cydatro.app.R

class CouponListFragment : PagingFragment(MemberCouponListBindingInflater.INSTANCE) {

    /**
     * "used" routes to the used coupons flow below, any other value to the expired one; a missing
     * argument counts as "used".
     */
    private val listType: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("type") ?: "used" }

    /**
     * Owned by the parent fragment, so the used and expired pages read one instance;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val viewModel: CouponListViewModel by viewModels({ requireParentFragment() })

    private val spacing = LinearSpacingDecoration(-12f)

    private val adapter by lazy { SinglePagingAdapter(CouponItemDelegate()) }

    @get:JvmName("lazyFooter") private val footer by lazy { PlaceholderAdapter() }

    override fun getStateLayoutId(): Int = R.layout.state_empty_coupon

    override fun getItemDecoration() = spacing

    /**
     * Only valid while the binding is set, since the !! throws otherwise; the cast expects the
     * base class to have inflated FragmentMemberCouponListBinding.
     */
    override fun getRecyclerView(): RecyclerView = (binding!! as FragmentMemberCouponListBinding).recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = (binding!! as FragmentMemberCouponListBinding).refreshLayout

    override fun getAdapter(): LifecycleAwareHolder = adapter

    override fun getFooter(): PlaceholderAdapter = footer

    /**
     * Routes the default API error text through DeepLinkRouter on the default EventBus, and does
     * nothing if that text is empty.
     */
    fun onError(status: Int) {
        val message = getString(R.string.api_error_default)
        if (!message.isNullOrEmpty()) {
            DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
        }
    }

    override fun onAfterViewCreated() {
        // A coupon written off on its detail changes the wallet's lists.
        getSavingStateLiveData<Any>("coupon_refresh")?.observe(viewLifecycleOwner) { refreshList() }
        viewLifecycleOwner.launchRepeatOnLifecycle {
            // 依列表類型選擇已使用或已過期的優惠券資料流
            val flow = if (listType == "used") viewModel.usedFlow.value else viewModel.expiredFlow.value
            // collectLatest cancels a submitData that is still running when newer paging data
            // arrives, so the adapter always ends on the latest page set.
            flow.collectLatest { pagingData ->
                adapter.submitData(pagingData as PagingData<Identifiable>)
            }
        }
    }

    companion object {
        /**
         * The page of the coupon wallet at position: 0 the unused coupons with their category
         * tabs, 1 the used and 2 the expired ones.
         */
        fun newInstance(position: Int): Fragment = when (position) {
            0 -> RefreshListFragment()
            else -> CouponListFragment().apply {
                // Any position other than 0 or 1 gives "expired", so both 2 and 3 show expired
                // coupons.
                arguments = Bundle().apply { putString("type", if (position == 1) "used" else "expired") }
            }
        }
    }
}
