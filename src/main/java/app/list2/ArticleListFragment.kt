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
import app.mapper.ExploreRecipeMapper
import app.checkout.view.NamedScrollableList
import app.checkout.view.ScrollableItemList
import app.ui.delegates.GridSectionItem
import app.ui.delegates.SectionTypeDelegate
import tw.com.cydatro.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Recipe landing list. Its loading result goes into refreshStatus, which onBeforeViewCreated
 * observes with notifyHost = true.
 */
class ArticleListFragment : BaseRefreshFragment2() {
    /**
     * 创建ViewModel
     */
    private val viewModel by viewModels<ListViewModel>()

    /**
     * 创建适配器
     */
    val adapter : MultiBinderAdapter by lazy {
        MultiBinderAdapter().apply {
            registerBinder(ScrollableItemList::class, GridSectionItem())
            registerBinder(NamedScrollableList::class, SectionTypeDelegate(14))
        }
    }

    /**
     * 附加适配器
     */
    private val decoration : BoundItemAdapter by lazy {
        BoundItemAdapter(FooterNoMoreInflater, -90001)
    }

    override fun getStateLayoutId(): Int {
        return R.layout.state_empty_explore
    }

    override fun onBeforeViewCreated() {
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

    override fun onAfterViewCreated() {
        val model = viewModel
        // The request result is written into refreshStatus, the same LiveData observed in
        // onBeforeViewCreated.
        model.loadLiveData(model.refreshStatus) {
            model.repository.createFlow(ExploreRecipeMapper(), NoArgMultiCall(model.repository, null, 2))
        }
    }

    override fun getAdapter(): LifecycleAwareHolder {
        return adapter
    }

    /**
     * The cast holds only while getAdapter returns a MultiBinderAdapter; any other adapter type
     * throws ClassCastException here.
     */
    override fun wrapAdapter(adapter : LifecycleAwareHolder): RecyclerView.Adapter<*> {
        return (adapter as MultiBinderAdapter).createAdapter(decoration)
    }

    override fun getRecyclerView(): RecyclerView {
        // The cast relies on the base inflating fragment_refresh_layout; another layout makes
        // this throw.
        return (binding as FragmentRefreshLayoutBinding).recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return (binding as FragmentRefreshLayoutBinding).refreshLayout
    }
}
