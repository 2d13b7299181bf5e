/*
 * Shows a refreshable cart list that loads only for a logged-in user. onViewReady checks the
 * shared UserViewModel before fetching, and pull-to-refresh reruns that same check.
 * onAfterViewCreated observes the page data and isLoggedIn through CartFragmentAction callbacks.
 * cartHandler and listAdapter come lazily from CartLazyInitializer with selector 0 or 1, so
 * neither is built until the binding config or adapter first asks for it. View clicks route a
 * resolved string through DeepLinkRouter, and onLoginClick posts a CartEvent on the default
 * EventBus.
 */
package tw.com.cydatro.app.modules.cart

import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import cartpage.BaseCartFragment
import cartpage.CartFragmentAction
import cartpage.CartHandler
import cartpage.CartLazyInitializer
import question.ShopFactoryProducer
import animation.ViewStoreProducer
import cartpage.CartViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.databinding.RefreshListBaseBinding
import events.CartEvent
import app.viewmodel.FragmentExtrasProvider
import app.color.cam16.BindingConfig
import app.viewmodel.ObserverAdapter
import livedata.observeLiveData
import app.recycler.LinearSpacingDecoration
import app.collect.MessageCallback
import app.collect.UserViewModel
import app.navigation.DeepLinkRouter

class CartFragment : BaseCartFragment<RefreshListBaseBinding, CartViewModel, MultiBinderAdapter>(), MessageCallback {
    val viewModel: CartViewModel by viewModels()

    // Shared user state, resolved through its own store and factory producers
    private val sharedViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        ViewStoreProducer,
        ShopFactoryProducer(this),
        FragmentExtrasProvider(this, 17)
    )

    private val cartHandler = lazy(CartLazyInitializer(this, 0))

    val columns: Int = 1

    private val listAdapter = lazy(CartLazyInitializer(this, 1))

    override fun getAdapter(): LifecycleAwareHolder =
        listAdapter.value as MultiBinderAdapter

    override fun getStateLayoutId(): Int =
        2131493415

    override fun getItemDecoration(): RecyclerView.ItemDecoration =
        LinearSpacingDecoration(-12f)

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun onViewClick(viewId: Int) {
        // Only view id 2131296466 selects the first string; any other id takes the second. An
        // empty result ends the click without routing.
        val message = if (viewId == 2131296466) {
            getString(2131952271)
        } else {
            getString(2131952297)
        }.ifEmpty { return }

        DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
    }

    override fun onViewReady() {
        if (sharedViewModel.isUserLoggedIn()) {
            val cartViewModel = viewModel
            // The fetch lambda runs inside loadLiveData with the page LiveData. Results reach the
            // page observer registered in onAfterViewCreated.
            cartViewModel.loadLiveData(cartViewModel.page) { cartViewModel.fetchIndex() }
        }
    }

    override fun onLoginClick() {
        EventBus.getDefault().post(CartEvent())
    }

    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

    override fun getListBindingConfig(): BindingConfig =
        BindingConfig(2131493012, viewModel).also {
            it.add(1, cartHandler.value as CartHandler)
        }

    override fun onMessage(name: String) {}

    override fun onAfterViewCreated() {
        observeLiveData(viewModel.page, true, onSuccess = CartFragmentAction(this, 1))
        // Refresh reuses onViewReady, so a logged-out user who pulls to refresh triggers no fetch.
        getRefreshLayout().setOnRefreshListener { onViewReady() }
        sharedViewModel.isLoggedIn.observe(viewLifecycleOwner, ObserverAdapter(CartFragmentAction(this, 0), 23))
    }

    override fun onEmptyData() {}
}
