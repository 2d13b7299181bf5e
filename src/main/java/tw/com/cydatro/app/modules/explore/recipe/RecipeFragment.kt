/*
 * Shows a three-column, paged recipe grid with pull-to-refresh and three tab rows. The category
 * and topic tabs are filled from the loaded result, and the sort tabs come from the
 * recipe_tab_list string array. shouldHandleViewCreated copies the category and topic arguments
 * into the view model's request on every call. onBeforeViewCreated then observes requestState and
 * starts collecting paging data, and onAfterViewCreated selects the starting sort tab.
 */
package tw.com.cydatro.app.modules.explore.recipe

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.databinding.TabListBaseBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livedata.observeLiveData
import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import app.entity.IdNamePair
import app.ui.delegates.ArticleItem
import recipe.RecipeFragmentArgs
import app.recipe.RecipeFragmentAction
import app.recipe.RecipeFragmentBase
import app.recipe.RecipeFragmentHolder
import app.recipe.RecipeViewModel
import tw.com.cydatro.app.R
import app.recycler.GridEdgeSpacingDecoration

class RecipeFragment() : RecipeFragmentBase<TabListBaseBinding, RecipeViewModel>() {

    val viewModel: RecipeViewModel by viewModels()

    private val adapter by lazy { RecipeFragmentHolder(this) }
    /**
     * The span count of 3 must match the column count in createLayoutManager, or the spacing
     * misaligns.
     */
    private val itemDecoration by lazy { GridEdgeSpacingDecoration(3, 8f, true) }
    private val footerAdapter by lazy { SinglePagingAdapter(ArticleItem(0, 2)) }
    /**
     * Holds the current paging collector so that a repeated onBeforeViewCreated can cancel it
     * before starting another.
     */
    private var flowJob: Job? = null

    /**
     * Ids follow array positions, so the second title gets id 1.
     */
    private val tabTitles by lazy { resources.getStringArray(R.array.recipe_tab_list).mapIndexed { index, title -> IdNamePair(index, title) } }

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        bundle.classLoader = RecipeFragmentArgs::class.java.classLoader
        val category = if (bundle.containsKey("category")) bundle.getInt("category") else 0
        val topic = if (bundle.containsKey("topic")) bundle.getInt("topic") else 0
        // No guard applies here, so each call overwrites the request with the arguments, and
        // absent keys reset those fields to 0.
        viewModel.request.category = category
        viewModel.request.topic = topic
        // Tab 1 is selected when a category was passed in, otherwise tab 0; onAfterViewCreated reads this
        // value.
        viewModel.selectedIndex.value = if (viewModel.request.category > 0) 1 else 0
        return true
    }

    override fun getAdapter(): PagingAdapter = footerAdapter
    override fun getStateLayoutId(): Int = R.layout.state_empty_list
    override fun getItemDecoration(): RecyclerView.ItemDecoration = itemDecoration
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 3)
    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

    override fun getPagingBindingConfig(): BindingConfig = BindingConfig(
        R.layout.fragment_explore_recipe,
        viewModel
    ).apply { add(1, adapter) }

    override fun onBeforeViewCreated() {
        // When requestState is empty, the recipe action starts a load. On success the refresh
        // ends, and the category and topic values serve directly as selected tab positions:
        // category 4 selects index 4 in tabLayout, while the sort tabs only ever get 0 or 1.
        observeLiveData(
            viewModel.requestState,
            false,
            onEmpty = { RecipeFragmentAction(this, 2)() },
            onSuccess = {
                getRefreshLayout().finishRefresh()
                binding!!.tabLayout.setTabItems(viewModel.request.category, it.categories)
                binding!!.statusTabs.setTabItems(viewModel.request.topic, it.topics)
            },
            onFailure = { getRefreshLayout().finishRefresh(false) }
        )
        // lifecycleScope follows the fragment rather than its view, so without this cancel a
        // recreated view would add a second collector next to the first.
        flowJob?.cancel()
        flowJob = lifecycleScope.launch {
            // collectLatest abandons submitting an older PagingData once a newer one is emitted.
            viewModel.flowLazy.value.collectLatest { submitData(it) }
        }
    }

    override fun onAfterViewCreated() {
        val layout = binding!!.sortTabs
        val titles = tabTitles
        // Throws if selectedIndex has no value, so shouldHandleViewCreated must run first.
        layout.setTabItems(viewModel.selectedIndex.value!!, titles)
    }
}
