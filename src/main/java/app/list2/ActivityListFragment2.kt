/*
 * Shows a paged activity list inside a parent fragment and shares one ListViewModel with that
 * parent through requireParentFragment. The base class gets the adapter, decoration, recycler
 * view, refresh layout and binding config through the overridden getters. onBeforeViewCreated
 * first observes articleStatus, which loads the activity categories when it is empty. It then
 * collects the activityPagerLazy flow into the adapter while the view lifecycle is active. Because
 * the view model belongs to the parent, its cached pager flow outlives this fragment's view.
 */
package app.list2

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.api.Transformer
import app.api.Identifiable
import androidx.paging.PagingData
import app.cart.coroutine.SuspendCallLambda
import app.databinding.RefreshListBinding3
import kotlinx.coroutines.flow.collectLatest
import app.hilt.fragment.FragmentCallback
import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import livedata.observeLiveData
import app.recycler.launchRepeatOnLifecycle
import app.recycler.LinearSpacingDecoration
import app.ui.delegates.ActivityItem
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.response.ActivityIndexResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ActivityListFragment2 : BaseListFragment<RefreshListBinding3, ListViewModel>() {
    /**
     * 创建ViewModel（与父Fragment共享）
     */
    private val viewModel by viewModels<ListViewModel>(
        ownerProducer = {
            this.requireParentFragment()
        }
    )

    /**
     * 创建适配器
     */
    private val adapter : SinglePagingAdapter by lazy {
        // Built lazily on first use and then kept, so a recreated view gets the same adapter
        // instance.
        SinglePagingAdapter(ActivityItem(1))
    }

    /**
     * 列表间距
     */
    private val spacingDecoration = LinearSpacingDecoration(0f, -12f)

    override fun getStateLayoutId(): Int {
        return R.layout.state_empty_explore
    }

    override fun getAdapter(): PagingAdapter {
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return spacingDecoration
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun getPagingBindingConfig(): BindingConfig {
        // The config carries the shared view model, and an ActivityListHandler bound to this
        // fragment is added under key 1.
        val config = BindingConfig(2131493034, viewModel())
        config.add(1, ActivityListHandler(this))
        return config
    }

    override fun onBeforeViewCreated() {
        observeLiveData(
            fragment = this,
            liveData = viewModel().articleStatus,
            notifyHost = false,
            onEmpty = {
                val model = viewModel()
                model.loadLiveData(model.articleStatus) {
                    // The response must be an ActivityIndexResult, or the cast throws
                    // ClassCastException. Only its categories are written into articleStatus.
                    model.activityRepository.createFlow(
                        Transformer { (it as ActivityIndexResult).categories },
                        SuspendCallLambda(4, model.activityRepository, null)
                    )
                }
            },
            onSuccess = FragmentCallback(2, this)
        )
        val state = Lifecycle.State.DESTROYED
        viewLifecycleOwner.launchRepeatOnLifecycle {
            // collectLatest drops an unfinished submitData when a newer PagingData arrives. The
            // unchecked cast needs the flow to emit Identifiable items.
            viewModel().activityPagerLazy.value.collectLatest {
                @Suppress("UNCHECKED_CAST")
                adapter.submitData(it as PagingData<Identifiable>)
            }
        }
    }

    /**
     * Loads the list again from its first page, for example after the category changed.
     */
    fun refresh() {
        adapter.refresh()
    }

    /**
     * The first call resolves the viewModels delegate, so the parent fragment must already be
     * attached.
     */
    fun viewModel(): ListViewModel {
        return this@ActivityListFragment2.viewModel
    }
}
