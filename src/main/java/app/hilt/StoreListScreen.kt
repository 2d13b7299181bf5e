package app.hilt

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.RefreshListBinding2
import app.list.BaseListAdapter
import app.list.SinglePagingAdapter
import app.livedata.observeLiveData
import app.recycler.LinearSpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tw.com.cydatro.app.R

class StoreListScreen :
    HiltFragmentBase<RefreshListBinding2, StoreListViewModel>() {

    // Feeds the paged store items of the view model into the adapter
    val pagingJob by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy start means collection begins only at pagingJob.start() from onSuccess. Later
        // starts of the running job do nothing.
        lifecycleScope.launch(start = CoroutineStart.LAZY) {
            // collectLatest abandons an unfinished submitData when a newer page arrives.
            viewModel.pagingFlow.collectLatest { singlePage ->
                presenter.submitData(singlePage)
            }
        }
    }

    /**
     * pagingJob is lazy, so it reads viewModel only on first use, even though it is declared
     * earlier.
     */
    val viewModel: StoreListViewModel by viewModels()

    private val spacingDecoration by lazy { LinearSpacingDecoration() }

    private val presenter by lazy { SinglePagingAdapter() }

    override val adapter: BaseListAdapter
        get() = presenter

    override val layoutId: Int
        get() = 2131493423

    override val itemDecoration: RecyclerView.ItemDecoration
        get() = spacingDecoration

    override val recyclerView: RecyclerView
        get() = binding!!.recyclerView

    override val refreshLayout: SmartRefreshLayout
        get() = binding!!.refreshLayout

    override val pagingBindingConfig: BindingConfig
        get() = BindingConfig(R.layout.item_store, viewModel).apply {
            // Registers BindingHandler under variable id 1 for each store item.
            add(1, BindingHandler())
        }

    override fun observeViewModel() {
        observeLiveData(
            viewModel.loadEvents,
            false,
            onSuccess = { pagingJob.start() },
            onError = { refreshLayout.finishRefresh(false) }
        )
    }
}
