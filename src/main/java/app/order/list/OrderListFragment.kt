/*
 * Shows a paged list of online orders filtered by a range spinner and a status spinner. A spinner
 * change writes the chosen id into the view model's shared request object and calls loadData,
 * which requests a count through pagingState; a pagingState callback then calls refreshList. The
 * paged data comes from the view model's cached stream, collected while the fragment is at least
 * started and submitted to uiState, which also serves as the adapter.
 */
package app.order.list

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import livedata.observeLiveData
import app.list.BinderRegistry
import app.list.LifecycleAwareHolder
import app.recycler.launchRepeatOnLifecycle
import tw.com.cydatro.app.databinding.FragmentMemberOrderOnlineListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.R
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import app.viewmodel.RepositoryDispatch

class OrderListFragment : BaseOrderFragment() {

    val actionListener by lazy {
        OrderItemActionListener(this)
    }

    private val viewModel: OrderListViewModel by viewModels()

    val uiState: BinderRegistry by lazy {
        // LazyProviderFactory with this and 1 builds the registry on first access; the cast throws
        // if it returns anything else.
        LazyProviderFactory(this, 1).invoke() as BinderRegistry
    }

    override val binding: FragmentMemberOrderOnlineListBinding
        get() = super.binding as FragmentMemberOrderOnlineListBinding

    override fun getAdapter(): LifecycleAwareHolder = uiState

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    fun loadData() {
        val orderViewModel = getOrderViewModel()
        orderViewModel.loadLiveData(orderViewModel.pagingState) {
            // The count for the chosen range and status; its arrival reloads the list.
            RepositoryDispatch(14, orderViewModel).invoke()
        }
    }

    override fun onViewClick(code: Int) {
        val message = getString(R.string.member_order_online_empty_message)
        if (!message.isNullOrEmpty()) {
            DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }
    
    fun getOrderViewModel(): OrderListViewModel = viewModel
    
    override fun onAfterViewCreated() {
        binding.rangeSpinner.setOptions(getOrderViewModel().getOrderListRequest().range, OrderListViewModel.rangeOptions)
        binding.statusSpinner.setOptions(getOrderViewModel().getOrderListRequest().status, OrderListViewModel.statusOptions)

        launchRepeatOnLifecycle( Lifecycle.State.STARTED) {
            // stateHolder is a Lazy, so the first collection builds the paging stream from the
            // request object; collectLatest cancels an unfinished submission when newer data
            // arrives.
            getOrderViewModel().stateHolder.value.collectLatest {
                uiState.submitData(it)
            }
        }
        observeLiveData(getOrderViewModel().pagingState, false, { }, null, { refreshList() })
    }
    
    override fun getStateLayoutId(): Int {
        return 2131493425
    }
    
    override fun onBeforeViewCreated() {
        loadStateAdapter?.textRes = R.string.text_loading
        // Only the selected option's id is used, and it is written before loadData so the next
        // request carries the new filter.
        binding.rangeSpinner.setOnSelectedChangeListener { entity, _, _ ->
            getOrderViewModel().getOrderListRequest().range = entity.id
            loadData()
        }
        binding.statusSpinner.setOnSelectedChangeListener { entity, _, _ ->
            getOrderViewModel().getOrderListRequest().status = entity.id
            loadData()
        }
    }
}
