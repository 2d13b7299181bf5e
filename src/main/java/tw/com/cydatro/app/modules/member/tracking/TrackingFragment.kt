/*
 * Lists tracked products in a two-column grid of ProductPagingAdapter items with a
 * SmartRefreshLayout, and supplies state_empty_data as its state layout. Before the view is
 * created, it watches count, routing the empty case to LambdaDispatcher(2) and the success case to
 * CallbackHandler(1). It also starts TrackingCollector through launchRepeatOnLifecycle on the view
 * lifecycle. onRefresh pairs the base list refresh with a reset of count.
 */
package tw.com.cydatro.app.modules.member.tracking

import app.list.PagingAdapter
import app.list.ProductPagingAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.databinding.ListToolbarBindingBase
import app.recycler.GridSpacingDecoration
import app.recycler.launchRepeatOnLifecycle
import app.modules.callbacks.CallbackHandler
import app.modules.callbacks.LambdaDispatcher
import tracking.ListViewModel
import tracking.TrackingCallback
import tracking.TrackingCollector
import tracking.TrackingFragmentBase
import tw.com.cydatro.app.R
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import livedata.observeLiveData

class TrackingFragment : TrackingFragmentBase<ListToolbarBindingBase, ListViewModel>() {

    val trackingViewModel by viewModels<ListViewModel>()

    /**
     * Lazy, so one adapter is created on the first getAdapter call and the same one is returned on
     * every later call.
     */
    private val pagingAdapter by lazy {
        ProductPagingAdapter()
    }
    
    override fun getAdapter(): PagingAdapter {
        return pagingAdapter
    }

    override fun getStateLayoutId(): Int {
        return R.layout.state_empty_data
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = GridSpacingDecoration(-6f, 0)

    /**
     * Two spans give two product cells per row.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    fun showEmptyMessage(it: Int) {
        // The message is formatted with three zero arguments, and an empty result returns before
        // DeepLinkRouter.open is called.
        val message = getString(R.string.empty_list_message, 0, 0, 0)
        if (message.isNullOrEmpty()) return
        DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
    }

    /**
     * The base refresh runs first. Resetting count then loads the total again for its observers.
     */
    fun onRefresh() {
        refreshList()
        trackingViewModel.count.reset(0)
    }

    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

    override fun getPagingBindingConfig(): BindingConfig {
        val bindingConfig = BindingConfig(R.layout.fragment_member_tracking, trackingViewModel)
        bindingConfig.add(1, TrackingCallback(this))
        return bindingConfig
    }

    override fun onBeforeViewCreated() {
        observeLiveData(
            trackingViewModel.count, false,
            onEmpty = { LambdaDispatcher(2, this)() },
            onSuccess = { CallbackHandler(1, this)(it) }
        )
        // The collector is bound to viewLifecycleOwner rather than the fragment, so its work
        // follows the view's lifecycle and receives the lambda's scope.
        viewLifecycleOwner.launchRepeatOnLifecycle { TrackingCollector(this@TrackingFragment)(this) }
    }
}
