package tw.com.cydatro.app.modules.member.tracking

import app.list.LifecycleAwareHolder
import app.list.SinglePagingAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.AppContextHolder
import app.databinding.ListToolbarBindingBase
import app.recycler.GridSpacingDecoration
import app.recycler.LifecycleExtensions
import state.observeState
import app.modules.callbacks.CallbackHandler
import app.modules.callbacks.LambdaDispatcher
import tracking.ListViewModel
import tracking.TrackingCallback
import tracking.TrackingCollector
import tracking.TrackingFragmentBase
import tw.com.cydatro.app.R
import util.DialogHelper

class TrackingFragment : TrackingFragmentBase<ListToolbarBindingBase, ListViewModel>() {

    val trackingViewModel by viewModels<ListViewModel>()

    /**
     * Created once and reused across getAdapter calls, so the list keeps a single adapter.
     */
    private val pagingAdapter by lazy {
        SinglePagingAdapter()
    }
    
    override fun getAdapter(): LifecycleAwareHolder {
        return pagingAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.item_tracking
    }

    /**
     * Spacing values for a two-column grid.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration = GridSpacingDecoration(-6f, 0)

    /**
     * Two columns per row.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    /**
     * The string is formatted with three zero arguments. An empty result shows nothing. The dialog
     * uses the holder's context, not the fragment's.
     */
    override fun showEmptyMessage(it: Int) {
        val message = getString(R.string.empty_list_message, 0, 0, 0)
        if (message.isNullOrEmpty()) return
        DialogHelper.showMessage(message, null, false, 0, AppContextHolder.get())
    }

    /**
     * The base refresh runs first. Setting page to 0 then makes paging start over for observers of
     * page.
     */
    override fun onRefresh() {
        super.onRefresh()
        trackingViewModel.page.value = 0
    }

    /**
     * Like the other binding getters, this throws when no view binding exists.
     */
    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

    override fun getListBindingConfig(): BindingConfig {
        val bindingConfig = BindingConfig(R.layout.list_toolbar_binding, trackingViewModel)
        bindingConfig.add(1, TrackingCallback(this))
        return bindingConfig
    }

    override fun setupStateView() {
        // The page observer is registered before the collector is launched.
        observeState(
            this, trackingViewModel.page, false,
            LambdaDispatcher(2, this),
            onError = CallbackHandler(1, this)
        )
        LifecycleExtensions.launch(this, TrackingCollector(this, null))
    }
}
