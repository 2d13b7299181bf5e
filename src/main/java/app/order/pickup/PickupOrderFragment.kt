/*
 * Shows pickup orders as a paged list with pull-to-refresh, on top of BasePickupOrderFragment. The
 * overrides here supply the base class with its binding, recycler, refresh layout, adapter and
 * state layout. The view model's loader flow feeds a PagingListAdapter, whose rows report actions
 * to OrderItemActionHandler.
 */
package app.order.pickup

import androidx.fragment.app.viewModels

import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus
import app.list.LifecycleAwareHolder
import app.list.PagingListAdapter
import app.recycler.launchRepeatOnLifecycle

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import app.api.Identifiable

import tw.com.cydatro.app.R
import tw.com.cydatro.app.databinding.FragmentMemberOrderPickupOnlineBinding
import app.navigation.DeepLinkRouter

/**
 * 通過QR Code
 */
class PickupOrderFragment: BasePickupOrderFragment<FragmentMemberOrderPickupOnlineBinding>(OrderPickupInflater.INFLATER) {

    /**
     * Despite the name, this holds the row action handler, which the paging adapter receives.
     */
    private val adapter by lazy {
        OrderItemActionHandler(this)
    }

    val viewModel: OrderPickupViewModel by viewModels()

    private val pagingAdapter by lazy {
        PagingListAdapter(adapter)
    }

    override val binding: FragmentMemberOrderPickupOnlineBinding
        get() = super.binding as FragmentMemberOrderPickupOnlineBinding

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getAdapter(): LifecycleAwareHolder {
        return pagingAdapter
    }

    override fun getStateLayoutId(): Int {
        return 2131493425
    }

    override fun onBeforeViewCreated() {
        // Reading loaderLazy.value creates the loader on first use. collectLatest cancels an
        // unfinished submitData when newer PagingData arrives. The cast throws at runtime if the
        // loader is not a Flow.
        viewLifecycleOwner.launchRepeatOnLifecycle {
            (viewModel.loaderLazy.value as Flow<PagingData<Identifiable>>).collectLatest { pagingAdapter.submitData(it) }
        }
    }

    /**
     * Whatever the error code, the same pickup error message is opened, but only when it is
     * non-empty.
     */
    override fun onViewClick(error: Int) {
        val msg = getString(R.string.order_pickup_error_message)
        if (!msg.isNullOrEmpty()) {
            DeepLinkRouter.open(msg, null, false, 0, EventBus.getDefault())
        }
    }

    override fun onAfterViewCreated() {
        // The load-state footer, if present, shows the empty-list text.
        loadStateAdapter?.textRes = R.string.list_footer_empty
    }
}
