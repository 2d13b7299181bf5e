/*
 * Shows the product home screen as one multi-type list inside a refresh layout, where the item's
 * class chooses the delegate that draws each row. The data lives in the view model's listState.
 * onBeforeViewCreated resets it when it is stale or when a "refresh_product" saved entry asks for
 * a reload, then observes it and hands each success to CallbackHandler(4, this). The selected
 * pager page is written to viewModel.page, and the tab mediator is detached together with the
 * binding.
 */
package tw.com.cydatro.app.modules.product

import app.list.MultiBinderAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.color.cam16.BindingConfig
import app.databinding.BasePagerBinding
import app.recycler.containsSavedState
import app.recycler.removeSavedState
import product.BaseProductFragment
import app.ui.ProductAdapter
import app.ui.RepositoryViewModel
import livedata.observeLiveData
import app.checkout.view.ItemList
import app.checkout.view.ItemListHeader
import app.checkout.view.ItemListWithId
import app.checkout.view.ProductGroupEntry
import app.modules.callbacks.CallbackHandler
import app.ui.delegates.BannerPagerDelegate
import app.ui.delegates.ChipListDelegate
import app.ui.delegates.RecommendationDelegate
import app.ui.delegates.TextBinder

class ProductFragment : BaseProductFragment<BasePagerBinding, RepositoryViewModel, MultiBinderAdapter>() {
    override fun getStateLayoutId(): Int
        = 2131493423

    override fun getStateTargetView(): View
        = binding!!.coordinatorLayout

    override fun getRecyclerView(): RecyclerView
        = binding!!.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding!!.refreshLayout
    }

    override fun onEmptyData() {
        // Reloads listState and ignores the response passed to the callback.
        viewModel.load(viewModel.listState) { response -> }
    }

    override fun getListBindingConfig(): BindingConfig {
        val config = BindingConfig(2131493095, viewModel)
        // Creates the ProductAdapter on first use and binds it under key 1.
        config.add(1, headerConfig.value)
        return config
    }

    override fun getAdapter(): MultiBinderAdapter = adapter.value

    val viewModel: RepositoryViewModel by viewModels()
    private val headerConfig: Lazy<ProductAdapter> = lazy { ProductAdapter(this) }
    /**
     * The promotions banner, the topic chips, the category row and the line above the product
     * groups, in the order the index lists them.
     */
    private val adapter: Lazy<MultiBinderAdapter> = lazy {
        MultiBinderAdapter().apply {
            registerBinder(ItemListHeader::class, BannerPagerDelegate(2))
            registerBinder(ItemListWithId::class, ChipListDelegate())
            registerBinder(ItemList::class, RecommendationDelegate())
            registerBinder(ProductGroupEntry::class, TextBinder(3))
        }
    }
    /**
     * Null until assigned, in which case the safe call in onDestroyBinding does nothing.
     */
    var tabMediator: TabLayoutMediator? = null

    /**
     * Keeps the selected group page, so a rebuilt pager opens where the user left it.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.page = position
        }
    }

    override fun onDestroyBinding() {
        // Detaching unlinks the tabs from the pager of the view being destroyed.
        tabMediator?.detach()
    }

    override fun onBeforeViewCreated() {
        emptyList<Any>()
        val lastUpdated = viewModel.lastUpdated
        // Reload when the list is older than 30 minutes or a refresh was requested
        val shouldRefreshByTime = System.currentTimeMillis() - lastUpdated >= 1800000L
        // Example: a list loaded 10 minutes ago gives 600,000 ms, which is under 1,800,000, so
        // only the saved flag can force a reload; a lastUpdated of 0 always reloads.
        if (shouldRefreshByTime || containsSavedState("refresh_product")) {
            // The flag is removed first, so it forces just one reload.
            removeSavedState("refresh_product")
            observeOnViewLifecycle(viewModel.listState)
            // The state is observed on the view lifecycle, then cleared with null so that the old
            // result is dropped.
            viewModel.listState.reset(null)
        }
        // Attached on every onBeforeViewCreated call, after any reset.
        observeLiveData(viewModel.listState, true, onSuccess = { CallbackHandler(4, this)(it) })
    }
}
