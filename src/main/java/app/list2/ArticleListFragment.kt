package app.list2

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.api.calls.NoArgMultiCall
import app.databinding.FragmentRefreshLayoutBinding
import app.hilt.fragment.FragmentCallback
import app.list.BoundItemAdapter
import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import livedata.observeLiveData
import app.recycler.createAdapter
import app.transform.RefreshMapper
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Article list. Its loading result goes into refreshStatus, which setupView observes with
 * closeRefresh = true.
 */
class ArticleListFragment : BaseRefreshFragment2() {
    /**
     * 创建ViewModel
     */
    private val viewModel by viewModels<ListViewModel>()

    /**
     * 创建适配器
     */
    private val adapter : MultiBinderAdapter by lazy {
        MultiBinderAdapter()
    }

    /**
     * 附加适配器
     */
    private val decoration : BoundItemAdapter by lazy {
        BoundItemAdapter()
    }

    override fun layoutRes(): Int {
        return app.R.layout.fragment_refresh_layout
    }

    override fun setupView() {
        /**
         * 状态变化
         */
        observeLiveData(
            fragment = this,
            liveData = viewModel.refreshStatus,
            notifyHost = true,
            onSuccess = FragmentCallback(4, this)
        )
    }

    override fun loadInitial() {
        val model = viewModel
        // The request result is written into refreshStatus, the same LiveData observed in
        // setupView.
        model.loadLiveData(model.refreshStatus) {
            model.repository.requestAndMap(RefreshMapper(), NoArgMultiCall(model.repository, null, 2))
        }
    }

    override fun createAdapter(): LifecycleAwareHolder {
        return adapter
    }

    /**
     * The cast holds only while createAdapter returns a MultiBinderAdapter; any other adapter type
     * throws ClassCastException here.
     */
    override fun createTouchHelper(adapter : LifecycleAwareHolder): RecyclerView.Adapter<*>? {
        return (adapter = adapter as MultiBinderAdapter).createAdapter(decoration = decoration)
    }

    override fun recyclerView(): RecyclerView {
        // The cast relies on layoutRes inflating fragment_refresh_layout; another layout makes
        // this throw.
        return (binding as FragmentRefreshLayoutBinding).recyclerView
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return (binding as FragmentRefreshLayoutBinding).refreshLayout
    }
}
