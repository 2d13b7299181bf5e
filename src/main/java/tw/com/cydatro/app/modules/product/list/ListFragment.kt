/*
 * Shows a paged two-column grid of products for one menu, with sub-category tabs, a filter badge
 * and a fading back-to-top button. The launch arguments are copied into viewModel.filters once,
 * and the product list LiveData built from those filters hands each new page set to
 * productAdapter. The activity-scoped ShopViewModel supplies the chosen category and the filter
 * result that fills the tabs. reloadEvent and the adapter's refresh state drive auto-refresh and
 * loadCount.
 */
package tw.com.cydatro.app.modules.product.list

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import app.color.cam16.BindingConfig
import I8.ListHiltBaseFragment
import I8.ProductListViewModel
import I8.getProductList
import app.productlist.FilterDialog
import K1.parseBundle
import app.databinding.ListScreenBaseBinding
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collect.ShopViewModel
import app.status.ResultStatus
import tw.com.cydatro.app.repositories.response.ProductFilterResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.list.ProductPagingAdapter
import livedata.observeLiveData
import tw.com.cydatro.app.R
import app.recycler.GridSpacingDecoration
import app.recycler.ViewVisibilityListener
import app.recycler.launchAndRepeatWithViewLifecycle

class ListFragment: ListHiltBaseFragment<ListScreenBaseBinding, ProductListViewModel>() {

    val viewModel: ProductListViewModel by viewModels()
    /**
     * Scoped to the host activity, so it is shared with the other fragments of that activity
     * rather than created per fragment.
     */
    val sharedViewModel: ShopViewModel by activityViewModels()

    /**
     * Lazy, so one instance lives per fragment; it is bound as variable 1 and gets setLoaded on
     * every load state change.
     */
    private val singlePagingAdapter by lazy { FilterDialog(this) }

    private val productAdapter by lazy { ProductPagingAdapter() }

    override fun getStateLayoutId(): Int = R.layout.state_empty_product

    // 實作抽象方法：版面 ID 與 ViewModel，變數 1 綁定列表處理器
    override fun getPagingBindingConfig(): BindingConfig {
        return BindingConfig(2131493097, viewModel).apply {
            add(1, singlePagingAdapter)
        }
    }

    override fun onBeforeViewCreated() {
        // An empty category only starts a refresh, while a received one narrows the filters to
        // that category's id.
        observeLiveData(sharedViewModel.category, notifyHost = false, onEmpty = {
            binding.refreshLayout.autoRefresh()
        }, onSuccess = { category ->
            viewModel.filters.setCategory(category.id)
        })
        // The sub-category tabs: the menu's own categories, from the filter result the menu loaded.
        sharedViewModel.progressState.observe(viewLifecycleOwner) { result ->
            if (result is ProductFilterResult) {
                // Only categories whose parent is the current menu become tabs, with
                // request.category preselected; for example, with currentMenuId 5, only children
                // of 5 are shown.
                binding.tabLayout.setTabItems(viewModel.request.category, result.categories.filter { it.parent == viewModel.currentMenuId })
                // The menu's own entry supplies the title, and it becomes null when no category
                // has that id.
                viewModel.categoryName.value = result.categories.firstOrNull { it.id == viewModel.currentMenuId }?.name
            }
        }
        launchAndRepeatWithViewLifecycle {
            viewModel.reloadEvent.collect { binding.refreshLayout.autoRefresh() }
        }
        launchAndRepeatWithViewLifecycle {
            // Each new load of the list counts its products again.
            getAdapter().loadStateFlow.distinctUntilChangedBy { it.refresh }.collect {
                if (it.refresh is LoadState.Loading) viewModel.loadCount()
            }
        }
    }

    override fun getAdapter(): ProductPagingAdapter = productAdapter

    override fun getItemDecoration(): RecyclerView.ItemDecoration = GridSpacingDecoration(-6f, 1)

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun shouldHandleViewCreated(): Boolean {
        // The flag is cleared on first use, so arguments seed the filters once per view model and
        // a recreated view keeps the user's later filter changes.
        if (viewModel.fragment) {
            viewModel.fragment = false

            val cId = requireArguments().parseBundle().cId
            val mId = requireArguments().parseBundle().mId    // 當前選中的菜單 ID
            val categoryId = requireArguments().parseBundle().categoryId
            viewModel.currentMenuId = mId
            viewModel.filters.setCategory(categoryId)
            // The temperature filter is added only for a positive cId; for example, cId 3 gives
            // {"temperatures": [3]}, while 0 leaves the filters as they are.
            if (cId > 0) {
                val map = mapOf("temperatures" to listOf(cId))
                viewModel.filters.setFilters(map)
            }
        }

        // Runs on every view creation, showing the badge whenever any filter is set.
        binding.badge.isVisible = !viewModel.filters.getFilters().isNullOrEmpty()
        binding.tabLayout.setDefaultId(viewModel.currentMenuId)
        return true
    }

    override fun onAfterViewCreated() {
        // Each PagingData is submitted from the view's lifecycle scope, so pending submissions end
        // when the view is destroyed.
        viewModel.repository.getProductList(viewModel.filters)
            .observe(viewLifecycleOwner, Observer { viewLifecycleOwner.lifecycleScope.launch { submitData(it) } })
    }

    override fun onLoadStateChanged(loadState: ResultStatus) {
        singlePagingAdapter.setLoaded()
    }

    override fun updateTopButtonVisibility(recyclerView: RecyclerView) {
        val scrollDistance = recyclerView.computeVerticalScrollOffset()
        // The isVisible checks mean the animation starts only when crossing the 1000-pixel offset,
        // not on every scroll event.
        if (scrollDistance > 1000) {
            if (!binding.btnTop.isVisible) {
                // 淡入顯示回頂部按鈕
                val view = binding.btnTop
                val animation: Animation = AlphaAnimation(0f, 1f)
                animation.duration = 500L
                animation.interpolator = AccelerateInterpolator()
                // Applies the start alpha of 0 before the animation begins, so the button does not
                // flash at full opacity.
                animation.fillBefore = true
                animation.setAnimationListener(ViewVisibilityListener(view, 0))
                view.startAnimation(animation)
            }
        } else {
            if (binding.btnTop.isVisible) {
                // 淡出隱藏回頂部按鈕
                val view = binding.btnTop
                val animation: Animation = AlphaAnimation(1f, 0f)
                animation.duration = 500L
                animation.interpolator = AccelerateInterpolator()
                // Keeps the final alpha of 0 after the animation ends.
                animation.fillAfter = true
                animation.setAnimationListener(ViewVisibilityListener(view, 1))
                view.startAnimation(animation)
            }
        }
    }

    override fun onClickBtnUp() {
        super.onClickBtnUp()
        // Also reopens the collapsed app bar, with animation, so the header returns along with the
        // list top.
        binding.appBar.setExpanded(true, true)
    }

}
