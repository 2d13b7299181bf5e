/*
 * Shows a paged, pull-to-refresh article list filtered by category and topic arguments, with a tab
 * row built from the tabs_title string array. shouldHandleViewCreated copies the arguments into
 * the view model and picks the starting tab. onBeforeViewCreated then watches a request whose
 * result goes to a FragmentCallback, and it starts collecting paging data. onAfterViewCreated
 * fills the tab row from categoryState. This state lives in the fragment-scoped view model, so it
 * outlives any one view.
 */
package tw.com.cydatro.app.modules.explore.article

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleFragmentRef
import article.ArticleFragmentArgs
import app.article.ArticleFragmentBase
import app.article.ArticleViewModel
import app.color.cam16.BindingConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.databinding.BaseTabsBinding
import kotlinx.coroutines.flow.collectLatest
import livedata.observeLiveData
import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import androidx.paging.PagingData
import app.api.Identifiable
import app.entity.IdNamePair
import app.ui.delegates.ArticleItem
import tw.com.cydatro.app.R
import app.recycler.LinearSpacingDecoration
import app.recycler.launchRepeatOnLifecycle
import app.hilt.fragment.FragmentCallback
import app.viewmodel.RepositoryDispatch

class ArticleFragment() : ArticleFragmentBase<BaseTabsBinding, ArticleViewModel>() {

    val viewModel: ArticleViewModel by viewModels()

    /**
     * Holds the 10f spacing decoration that getItemDecoration returns.
     */
    private val listAdapter by lazy { LinearSpacingDecoration(10f) }
    /**
     * Each title's position in the array becomes its id, so a three-title array yields ids 0, 1
     * and 2.
     */
    private val tabTitles by lazy { resources.getStringArray(R.array.tabs_title).mapIndexed { index, title -> IdNamePair(index, title) } }
    private val footerAdapter by lazy { SinglePagingAdapter(ArticleItem(0, 2)) }

    override fun shouldHandleViewCreated(): Boolean {
        // Arguments are only applied once, while no category has been chosen yet
        if (viewModel.params.category == 0) {
            val bundle = requireArguments()
            bundle.classLoader = ArticleFragmentArgs::class.java.classLoader
            // A missing key reads as 0, which also leaves the guard above open, so a later call
            // reads the arguments again.
            val category = if (bundle.containsKey("category")) bundle.getInt("category") else 0
            val topic = if (bundle.containsKey("topic")) bundle.getInt("topic") else 0
            viewModel.params.category = category
            viewModel.params.topic = topic
            // Tab 1 is selected when a category was passed in, otherwise tab 0; onAfterViewCreated reads
            // this value.
            viewModel.categoryState.value = if (viewModel.params.category > 0) 1 else 0
        }
        return true
    }
    override fun getAdapter(): PagingAdapter = footerAdapter
    override fun getStateLayoutId(): Int = R.layout.state_empty_list
    override fun getItemDecoration(): RecyclerView.ItemDecoration = listAdapter

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

    override fun getPagingBindingConfig(): BindingConfig = BindingConfig(
        R.layout.fragment_explore_article,
        viewModel
    ).apply { add(1, ArticleFragmentRef(this@ArticleFragment)) }

    override fun onBeforeViewCreated() {
        // When requestState is empty, the first load is started into it; success and failure both
        // end the refresh animation, with failure passing false.
        observeLiveData(
            viewModel.requestState,
            false,
            onEmpty = { viewModel.loadLiveData(viewModel.requestState, RepositoryDispatch(24, viewModel, null)) },
            onSuccess = {
                getRefreshLayout().finishRefresh()
                FragmentCallback(6, this)(it)
            },
            onFailure = { getRefreshLayout().finishRefresh(false) }
        )
        viewLifecycleOwner.launchRepeatOnLifecycle {
            // collectLatest drops work on an older PagingData once a newer one arrives, and the
            // cast assumes every item is Identifiable.
            @Suppress("UNCHECKED_CAST")
            viewModel.pagingData.collectLatest { submitData(it as PagingData<Identifiable>) }
        }
    }

    override fun onAfterViewCreated() {
        val layout = binding!!.thirdTabLayout
        val titles = tabTitles
        // The !! relies on shouldHandleViewCreated having set categoryState, either for this view
        // or for an earlier view of the same fragment.
        layout.setTabItems(viewModel.categoryState.value!!, titles)
    }
}
