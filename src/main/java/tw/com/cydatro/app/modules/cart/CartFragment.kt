package tw.com.cydatro.app.modules.cart

import adapters.BaseBinderAdapter
import app.list.MultiBinderAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import cartpage.BaseCartFragment
import cartpage.CartFragmentAction
import cartpage.CartHandler
import cartpage.CartLazyInitializer
import cartpage.CartSharedFactoryProducer
import cartpage.CartSharedStoreProducer
import cartpage.CartViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.databinding.RefreshListBaseBinding
import events.CartEvent
import app.viewmodel.FragmentExtrasProvider
import lambdas.ViewModelRequest
import app.color.cam16.BindingConfig
import observers.ObserverAdapter
import app.recycler.LinearSpacingDecoration
import app.collect.MessageCallback
import app.collect.UserViewModel
import util.AppUtils

class CartFragment : BaseCartFragment<RefreshListBaseBinding, CartViewModel, MultiBinderAdapter>(), MessageCallback {
    val viewModel: CartViewModel by viewModels()

    // Shared user state, resolved through its own store and factory producers
    private val sharedViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        CartSharedStoreProducer.INSTANCE,
        CartSharedFactoryProducer(this),
        FragmentExtrasProvider(this, 17)
    )

    /**
     * One initializer type serves both lazies: 0 yields the binding handler, 1 the list adapter,
     * matching the casts where each is read.
     */
    private val cartHandler = lazy(CartLazyInitializer(this, 0))

    override val columns: Int = 1

    private val listAdapter = lazy(CartLazyInitializer(this, 1))

    /**
     * The cast throws if the initializer returns anything but a MultiBinderAdapter.
     */
    override val adapter: BaseBinderAdapter
        get() = listAdapter.value as MultiBinderAdapter

    override val layoutId: Int
        get() = 2131493415

    override val spacingItemDecoration: RecyclerView.ItemDecoration
        get() = LinearSpacingDecoration(-12f)

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun onStateClick(viewId: Int) {
        // The view id selects one of two messages; an empty resolved string shows no toast.
        val message = if (viewId == 2131296466) {
            getString(2131952271)
        } else {
            getString(2131952297)
        }.ifEmpty { return }

        AppUtils.showToast(message, null, false, 0, EventBus.getDefault())
    }

    override fun loadData() {
        // Without a logged-in user no request is made and the list is left as it is.
        if (sharedViewModel.isLoggedIn()) {
            val cartViewModel = viewModel
            cartViewModel.launchRequest(cartViewModel.page, ViewModelRequest(12, cartViewModel, null))
        }
    }

    override fun onEmptyClick() {
        EventBus.getDefault().post(CartEvent())
    }

    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

    /**
     * Rebuilt on every read; the handler itself is created once through the lazy.
     */
    override val bindingClazz: BindingConfig
        get() = BindingConfig(2131493012, viewModel).also {
            it.add(1, cartHandler.value as CartHandler)
        }

    override fun onNameChanged(name: String) {}

    override fun initData() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        sharedViewModel.userState.observe(viewLifecycleOwner, ObserverAdapter(CartFragmentAction(this, 0), 23))
    }

    override fun onShow() {}
}
