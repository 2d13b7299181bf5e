/*
 * Shows the member's store orders as a paged list with range and status spinners and
 * pull-to-refresh. The binding is built by StoreOrderListBindingInflater, the view model is
 * resolved lazily through an owner lambda, and the list adapter comes from presenterLazy.
 * onBeforeViewCreated configures the refresh layout and spinner listeners. onAfterViewCreated
 * fills the spinners from the view model's request and collects both paging data and load states
 * into that adapter.
 */
package app.storeorder.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.storeorder.ui.BaseStoreOrderListFragment
import app.hilt.fragment.FragmentOwnerLambda
import app.recycler.launchRepeatOnLifecycle
import app.list.BinderRegistry
import app.order.list.MultiHandler
import androidx.paging.LoadState
import kotlinx.coroutines.flow.filter
import storecontent.ViewModelStoreLambda
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import tw.com.cydatro.app.R
import tw.com.cydatro.app.databinding.FragmentMemberOrderStoreListBinding
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

@AndroidEntryPoint
class StoreOrderListFragment : BaseStoreOrderListFragment(StoreOrderListBindingInflater.INFLATER) {

    /**
     * Built on first access by StoreOrderListInitializer with this fragment and 0; presenterLazy
     * uses the same initializer with 1.
     */
    internal val lazyHolder: Lazy<Any?> = lazy(StoreOrderListInitializer(this, 0))

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race with another
     * thread.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> =
        lazy(mode = LazyThreadSafetyMode.NONE) {
            FragmentOwnerLambda(5, FragmentOwnerLambda(4, this)).invoke() as (ViewModelStoreOwner)
        }

    /**
     * The store comes from ownerLazy. The factory and creation extras come from that owner when it
     * offers defaults, otherwise from the fragment's own factory and empty extras.
     */
    private val viewModel: StoreOrderListViewModel
            by ViewModelLazy(viewModelClass = StoreOrderListViewModel::class, storeProducer = {
                ViewModelStoreLambda(ownerLazy, 5).invoke() as (ViewModelStore)
            }, factoryProducer = {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }, extrasProducer = {
                if (ownerLazy.value is HasDefaultViewModelProviderFactory) {
                    (ownerLazy.value as (HasDefaultViewModelProviderFactory)).defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            })

    private val presenterLazy: Lazy<Any?> = lazy(StoreOrderListInitializer(this, 1))

    override fun getStateLayoutId(): Int {
        return R.layout.state_empty_order
    }

    override fun getRecyclerView(): RecyclerView {
        // binding is assumed to be the type that INFLATER, passed to the base constructor,
        // produces; the cast throws otherwise.
        return (binding as FragmentMemberOrderStoreListBinding).recyclerView
    }

    /**
     * presenterLazy must produce a BinderRegistry, or this cast throws.
     */
    override fun getAdapter(): BinderRegistry = presenterLazy.value as BinderRegistry

    /**
     * msg is ignored: every call shows the request error text through DeepLinkRouter, and only
     * when that string is non-empty.
     */
    override fun onViewClick(msg: Int) {
        val errorMessage = getString(R.string.msg_request_err)
        if (errorMessage.isNotEmpty()) {
            DeepLinkRouter.open(errorMessage, null, false, 0, EventBus.getDefault())
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return (binding as FragmentMemberOrderStoreListBinding).refreshLayout
    }

    fun getListViewModel(): StoreOrderListViewModel = viewModel

    /**
     * Both spinners are seeded from the same request object that lazyRequest hands to the
     * repository, paired with the companion's option lists.
     */
    override fun onAfterViewCreated() {
        (binding as FragmentMemberOrderStoreListBinding).rangeSpinner.setOptions(
            viewModel.lazyRanges.value.range,
            StoreOrderListViewModel.RANGE_OPTIONS
        )

        (binding as FragmentMemberOrderStoreListBinding).statusSpinner.setOptions(
            viewModel.lazyRanges.value.status,
            StoreOrderListViewModel.STATUS_OPTIONS
        )

        // submit paging data
        launchRepeatOnLifecycle {
            // collectLatest cancels a submitData still in progress when a newer PagingData
            // arrives, so only the latest page source is applied.
            viewModel.lazyRequest.value.collectLatest { pagingData ->
                (presenterLazy.value as BinderRegistry).submitData(pagingData)
            }
        }

        // Runs in the view's lifecycleScope, so it is cancelled when the view is destroyed. Only changes
        // to the refresh state pass, so append and prepend updates are ignored; each finished
        // refresh shows the list from the top.
        viewLifecycleOwner.lifecycleScope.launch {
            (presenterLazy.value as BinderRegistry).loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { getRecyclerView().scrollToPosition(0) }
        }
    }

    override fun onBeforeViewCreated() {

        // loadStateAdapter may be null, hence the safe call. Load more is switched off while
        // pull-to-refresh stays on, so paging is left to the adapter.
        loadStateAdapter?.textRes = R.string.ship_list_empty_text
        (binding as FragmentMemberOrderStoreListBinding).refreshLayout.setEnableLoadMore(false)
        (binding as FragmentMemberOrderStoreListBinding).refreshLayout.setEnableRefresh(true)

        (binding as FragmentMemberOrderStoreListBinding).rangeSpinner.setOnSelectedChangeListener(
            MultiHandler(15, this)
        )
        (binding as FragmentMemberOrderStoreListBinding).statusSpinner.setOnSelectedChangeListener(
            MultiHandler(16, this)
        )
    }

}
