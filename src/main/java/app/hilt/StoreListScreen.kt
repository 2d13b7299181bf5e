/*
 * Shows a refreshable, paged list of stores of one type, read from the "type" argument. On view
 * creation the type is copied into the view model's request. The screen then watches loadEvents:
 * an empty state triggers loading regions, success starts the one collector that pushes pages into
 * the adapter, and failure ends the refresh as failed. The type must be set before the paging flow
 * is first read, because the flow is built from the request at that moment.
 */
package app.hilt

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.RefreshListBinding2
import app.api.Identifiable
import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import app.recycler.LinearSpacingDecoration
import app.ui.delegates.ItemViewTypeFavorite
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tw.com.cydatro.app.R
import livedata.observeLiveData

class StoreListScreen :
    HiltFragmentBase<RefreshListBinding2, StoreListViewModel>() {

    // Feeds the paged store items of the view model into the adapter
    val pagingJob by lazy(LazyThreadSafetyMode.NONE) {
        // The job is created lazily, so collection begins only when start() is called after a
        // successful load; later start() calls on the same job do nothing.
        lifecycleScope.launch(start = CoroutineStart.LAZY) {
            // collectLatest cancels a pending submit when a newer page arrives.
            viewModel.pagingFlow.collectLatest { singlePage ->
                presenter.submitData(singlePage as PagingData<Identifiable>)
            }
        }
    }

    val viewModel: StoreListViewModel by viewModels()

    /**
     * The store type of this page, from its arguments: 0 in Taiwan, 1 overseas.
     */
    val storeType: Int get() = requireArguments().getInt("type")

    private val spacingDecoration by lazy { LinearSpacingDecoration(-12f) }

    private val presenter by lazy { SinglePagingAdapter(ItemViewTypeFavorite()) }

    override fun getAdapter(): PagingAdapter = presenter

    override fun getStateLayoutId(): Int = 2131493423

    override fun getItemDecoration(): RecyclerView.ItemDecoration = spacingDecoration

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

    override fun getPagingBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_member_store_list_local, viewModel).apply {
            add(1, BindingHandler())
        }

    /**
     * The page lists the stores of the type in its arguments: 0 in Taiwan, 1 overseas.
     */
    override fun shouldHandleViewCreated(): Boolean {
        viewModel.request.type = requireArguments().getInt("type")
        return true
    }

    override fun onAfterViewCreated() {
        observeLiveData(
            viewModel.loadEvents,
            false,
            onEmpty = { viewModel.loadRegions() },
            onSuccess = { pagingJob.start() },
            onFailure = { getRefreshLayout().finishRefresh(false) }
        )
    }

    companion object {
        /**
         * Stores the type in the arguments, which both storeType and shouldHandleViewCreated read
         * back; requireArguments throws for a screen made without them.
         */
        fun newInstance(type: Int) = StoreListScreen().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
