package tw.com.cydatro.app.modules.member.customer

import app.list.BaseCommonAdapter
import app.list.SinglePagingAdapter
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.CustomerBindingBase
import app.color.cam16.BindingConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import coroutine.collectOnLifecycle
import customer.CustomerCallbackHandler
import app.member.customerdetail.CustomerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarBinding2
import extension.observeLiveData
import navigation.currentNavigator
import util.openLink

@AndroidEntryPoint
class CustomerFragment : CustomerBindingBase<ToolbarBinding2, CustomerViewModel>() {

    val viewModel: CustomerViewModel by viewModels()

    /**
     * Lazy keeps one adapter instance, shared by getBinder and the refresh-event collection below.
     */
    private val adapter: Lazy<SinglePagingAdapter> = lazy {
        SinglePagingAdapter()
    }

    override fun getBinder(): BaseCommonAdapter {
        return adapter.value // 提供實際的 Adapter 給基底類別
    }

    // 版面資源 ID
    override val layoutId: Int
        get() = 2131493419

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView // 取得 RecyclerView 實體
    }

    /**
     * The parameter is not used. The link comes from a string resource and is only opened when it
     * is non-empty.
     */
    override fun showMessage(blank: Int) {
        val link = getString(2131952236)
        val title = "客服信箱"
        if (link.isNotEmpty()) {
            openLink(link, title, false, 0, currentNavigator())
        }
    }

    override fun onResumeRefresh() {
        // The base refresh runs first, then the trigger below.
        super.onResumeRefresh()
        viewModel.refreshTrigger.p(0)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout // 取得刷新物件
    }

    override fun createBindingConfig(): BindingConfig {
        // 版面資源 ID
        return BindingConfig(2131493052, viewModel)
            .apply {
                add(1, CustomerCallbackHandler(this@CustomerFragment))
            }
    }

    override fun observeViewModel() {
        // Hidden before any observer is attached, so the bar never appears.
        binding.appBar.isGone = true // 隱藏 AppBar

        observeLiveData(
            liveData = viewModel.refreshTrigger,
            showLoading = false, // 不顯示 loading
            onData = { handleListData(it) },
            showFailure = { handleListError(it) }
        )

        val state = Lifecycle.State.DESTROYED
        collectOnLifecycle {
            // Events come from the same adapter that handles them, so it must be the single lazy
            // instance.
            adapter.value.refreshEventFlow.collect {
                adapter.value.onRefreshEvent(it)
            }
        }
    }
}
