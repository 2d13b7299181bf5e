/*
 * Shows store-order items in a pull-to-refresh paging list by filling in the hooks that
 * BaseStoreOrderPickupFragment calls. Before the view is set up, it starts collecting the view
 * model's pagingData into pagingAdapter. After setup it enables refresh and disables load-more.
 * itemListener and pagingAdapter are lazy, so one adapter with one listener serves each fragment
 * instance.
 */
package app.storeorder

import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import app.list.LifecycleAwareHolder
import app.list.ListPagingAdapter
import app.recycler.launchRepeatOnLifecycle
import app.navigation.DeepLinkRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.R
import tw.com.cydatro.app.databinding.FragmentMemberOrderPickupStoreBinding

class StoreOrderPickupFragment : BaseStoreOrderPickupFragment(BindingInflater) {

    val itemListener by lazy { StoreOrderItemListener(this) }

    val viewModel: StoreOrderViewModel by viewModels()

    val pagingAdapter by lazy { ListPagingAdapter(itemListener) }

    override fun getAdapter(): LifecycleAwareHolder
        = pagingAdapter

    override fun getStateLayoutId(): Int
        = R.layout.state_empty_order

    /**
     * binding!! throws if this is called while binding is null, and so does requireRefreshLayout.
     */
    override fun getRecyclerView(): RecyclerView
        = (binding!! as FragmentMemberOrderPickupStoreBinding).recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout
        = requireRefreshLayout()

    fun requireRefreshLayout(): SmartRefreshLayout {
        return (binding!! as FragmentMemberOrderPickupStoreBinding).refreshLayout
    }

    override fun onBeforeViewCreated() {
        viewLifecycleOwner.launchRepeatOnLifecycle {
            // collectLatest cancels the handling of an older PagingData as soon as a newer one
            // arrives.
            viewModel.pagingData.collectLatest { data ->
                pagingAdapter.submitData(data)
            }
        }
    }

    override fun onAfterViewCreated() {
        requireRefreshLayout().setEnableLoadMore(false)
        requireRefreshLayout().setEnableRefresh(true)
    }

    override fun onViewClick(@StringRes errorId: Int) {
        val message = getString(2131952271)
        if (!message.isNullOrEmpty()) {
            DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
        }
    }
}
