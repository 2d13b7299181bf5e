/*
 * Shows a paged list inside a pull-to-refresh layout. It supplies the adapter, RecyclerView,
 * refresh layout and state layout id that the paging base class asks for. After the view is
 * created it hides the app bar and observes the view model's count LiveData. It also starts a flow
 * collector on the view's lifecycle owner. onResumeRefresh reloads the list and resets count to 0.
 * showMessage opens a link string resource through DeepLinkRouter.
 */
package tw.com.cydatro.app.modules.member.customer

import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.CustomerBindingBase
import app.color.cam16.BindingConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.member.customerdetail.CustomerFlowLambda
import app.modules.callbacks.CallbackHandler
import app.modules.callbacks.LambdaDispatcher
import app.recycler.launchRepeatOnLifecycle
import app.ui.delegates.ItemViewTypeCartCheckout
import customer.CustomerCallbackHandler
import app.member.customerdetail.CustomerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarBinding2
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import livedata.observeLiveData

@AndroidEntryPoint
class CustomerFragment : CustomerBindingBase<ToolbarBinding2, CustomerViewModel>() {

    val viewModel: CustomerViewModel by viewModels()

    /**
     * The adapter is created on the first getAdapter call, so every later call returns that same
     * instance.
     */
    val adapter: Lazy<SinglePagingAdapter> = lazy {
        SinglePagingAdapter(ItemViewTypeCartCheckout())
    }

    override fun getAdapter(): PagingAdapter {
        return adapter.value // 提供實際的 Adapter 給基底類別
    }

    // 版面資源 ID
    override fun getStateLayoutId(): Int = 2131493419

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView // 取得 RecyclerView 實體
    }

    /**
     * If the link string resource is empty, nothing happens. Otherwise the link is opened with the
     * fixed title and the default EventBus instance.
     */
    fun showMessage(blank: Int) {
        val link = getString(2131952236)
        val title = "客服信箱"
        if (link.isNotEmpty()) {
            DeepLinkRouter.open(link, title, false, 0, EventBus.getDefault())
        }
    }

    fun onResumeRefresh() {
        // The list refresh is requested first, and count is then set back to 0.
        refreshList()
        viewModel.count.reset(0)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout // 取得刷新物件
    }

    override fun getPagingBindingConfig(): BindingConfig {
        // 版面資源 ID
        return BindingConfig(2131493052, viewModel)
            .apply {
                add(1, CustomerCallbackHandler(this@CustomerFragment))
            }
    }

    override fun onAfterViewCreated() {
        // This is set each time the view is created, so a recreated view also starts with the app
        // bar gone.
        binding.appBar.isGone = true // 隱藏 AppBar

        // Both outcomes go to handler objects built with this fragment: the empty case to the
        // dispatcher with no value, and the success case to the callback with the loaded value.
        observeLiveData(
            viewModel.count,
            false, // 不顯示 loading
            onEmpty = { LambdaDispatcher(14, this)() },
            onSuccess = { CallbackHandler(17, this)(it) }
        )

        val state = Lifecycle.State.DESTROYED
        // This runs on the view's lifecycle owner rather than the fragment's, so the block is
        // scoped to this view instance.
        viewLifecycleOwner.launchRepeatOnLifecycle {
            CustomerFlowLambda(this@CustomerFragment)()
        }
    }
}
