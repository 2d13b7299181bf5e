/*
 * Shows a paged two-column grid in a refresh layout with pull-to-refresh turned off, for the
 * article list or another type named in the arguments. The base fragment calls the overridden
 * hooks for views, layout, decoration and adapter. Once the view exists, a job on the view
 * lifecycle owner collects the flow that matches the type and submits each page set to the
 * adapter. When a newer page set arrives, the previous submit is cancelled.
 */
package app.listing

import app.api.Identifiable
import app.exchange.fragment.DefaultValueFactory
import app.list.LifecycleAwareHolder
import app.list.SinglePagingAdapter
import app.navigation.DeepLinkRouter
import app.recycler.GridSpacingDecoration
import app.recycler.launchRepeatOnLifecycle

import androidx.lifecycle.ViewModelLazy
import androidx.paging.PagingData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus

import app.databinding.FragmentRefreshLayoutBinding

class ListFragment2 : BaseHiltViewFragment() {

    // The listed type, "article" unless the arguments give another one
    val type by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("type") ?: "article" }

    /**
     * The fragment is its own store owner, and the same lazy owner feeds the store, the factory
     * and the extras suppliers.
     */
    val viewModel: FavoriteViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(FavoriteViewModel::class, { owner.value.viewModelStore }, ListFactoryProvider(this, owner), ViewModelExtrasProvider2(owner))
    }

    private val listAdapter by lazy { DefaultValueFactory(3)() as SinglePagingAdapter }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return findRefreshLayout()
    }


    fun findRefreshLayout(): SmartRefreshLayout {
        // The non-null assertion throws if no binding is set.
        return (binding!! as FragmentRefreshLayoutBinding).refreshLayout
    }

    override fun onBeforeViewCreated() {
        findRefreshLayout().setEnableRefresh(false)
        findRefreshLayout().isNestedScrollingEnabled = true
    }

    override fun getRecyclerView(): RecyclerView {
        return (binding!! as FragmentRefreshLayoutBinding).recyclerView
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpacingDecoration(-6.0f, 0)
    }

    /**
     * Article picks the first id; every other type picks the second.
     */
    override fun getStateLayoutId(): Int = if (type == "article") 2131493420 else 2131493421

    override fun getAdapter(): LifecycleAwareHolder {
        return listAdapter
    }

    override fun onViewClick(count: Int) {
        val message = getString(2131952241, type)
        if (!message.isNullOrEmpty()) {
            DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
        }
    }

    override fun onAfterViewCreated() {
        viewLifecycleOwner.launchRepeatOnLifecycle {
            // Reading the lazy builds that flow on first access; the cast below assumes it carries
            // paging data of identifiable items.
            val flow = if (type == "article") viewModel.articleFlow.value else viewModel.favoriteFlow.value
            (flow as Flow<PagingData<Identifiable>>).collectLatest { listAdapter.submitData(it) }
        }
    }
}
