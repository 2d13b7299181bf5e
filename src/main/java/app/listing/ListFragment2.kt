package app.listing

import app.adapter.BaseListAdapter
import app.adapter.FavoriteAdapter
import app.context.appContext
import app.message.showMessage
import app.recycler.GridSpacingDecoration
import app.recycler.launchOnLifecycle

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.flow.collectLatest

import tw.com.cydatro.app.databinding.FragmentRefreshLayoutBinding

class ListFragment2 : BaseHiltViewFragment<FragmentRefreshLayoutBinding>(BindingInflater) {

    // The listed type, "article" unless the arguments give another one
    val type by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("type") ?: "article" }

    /**
     * The fragment is its own store owner; the store, factory and extras are resolved only when
     * viewModel is first read.
     */
    val viewModel: FavoriteViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
        ViewModelLazy(FavoriteViewModel::class, { owner.value.viewModelStore }, ListFactoryProvider(this, owner), ViewModelExtrasProvider2(owner))
    }

    private val listAdapter by lazy { FavoriteAdapter() }

    override fun smartRefreshLayout(): SmartRefreshLayout {
        return findRefreshLayout()
    }


    fun findRefreshLayout(): SmartRefreshLayout {
        // Throws if dataBinding is null, so call only while the binding exists.
        return dataBinding!!.refreshLayout
    }

    override fun onLayoutBound() {
        findRefreshLayout().setEnableRefresh(false)
        findRefreshLayout().isNestedScrollingEnabled = true
    }

    override fun recyclerView(): RecyclerView {
        return dataBinding!!.recyclerView
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Lays items out in two columns.
        return GridLayoutManager(context, 2)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpacingDecoration(-6.0f, 0)
    }

    /**
     * Any type other than "article" gets the second layout.
     */
    override val itemType: Int
        get() = if (type == "article") 2131493420 else 2131493421

    override fun adapter(): BaseListAdapter {
        return listAdapter
    }

    override fun showEmptyHint(count: Int) {
        val message = getString(2131952241, type)
        // Shown only when the formatted text is non-empty.
        if (!message.isNullOrEmpty()) {
            showMessage(message, null, false, 0, appContext())
        }
    }

    override fun observeData() {
        launchOnLifecycle {
            // Only the flow matching type is built; collectLatest cancels an unfinished submit
            // when newer data arrives.
            val flow = if (type == "article") viewModel.articleFlow.value else viewModel.favoriteFlow.value
            flow.collectLatest { listAdapter.submitData(it) }
        }
    }
}
