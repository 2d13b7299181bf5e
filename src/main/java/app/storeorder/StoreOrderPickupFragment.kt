package app.storeorder

import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.list.LifecycleAwareHolder
import app.list.ListPagingAdapter
import app.recycler.launchRepeatOnLifecycle
import app.ui.showToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import tw.com.cydatro.app.R
import tw.com.cydatro.app.databinding.FragmentMemberOrderPickupStoreBinding

class StoreOrderPickupFragment : BaseStoreOrderPickupFragment(BindingInflater) {

    val itemListener by lazy { StoreOrderItemListener(this) }

    val viewModel: StoreOrderViewModel by viewModels()

    val pagingAdapter by lazy { ListPagingAdapter(itemListener) }

    override val adapter: LifecycleAwareHolder
        get() = pagingAdapter

    override val layoutId: Int
        get() = R.layout.resco_error_disclaimer

    /**
     * binding!! throws if this is read before the binding exists or after it is cleared.
     */
    override val recyclerView: RecyclerView
        get() = (binding!! as FragmentMemberOrderPickupStoreBinding).recyclerView

    override val refreshLayout: SmartRefreshLayout
        get() = requireRefreshLayout()

    fun requireRefreshLayout(): SmartRefreshLayout {
        return (binding!! as FragmentMemberOrderPickupStoreBinding).refreshLayout
    }

    override fun observeState() {
        launchRepeatOnLifecycle {
            // collectLatest cancels an unfinished submitData when newer paging data arrives, so
            // only the latest data is shown.
            viewModel.pagingData.collectLatest { data ->
                pagingAdapter.submitData(data)
            }
        }
    }

    override fun configureRefresh() {
        requireRefreshLayout().setEnableLoadMore(false)
        requireRefreshLayout().setEnableRefresh(true)
    }

    override fun showError(@StringRes errorId: Int) {
        // errorId is not used. The same fixed message is shown for every error.
        val message = getString(2131952271)
        if (!message.isNullOrEmpty()) {
            showToast(message, null, false, 0, AppContext.get())
        }
    }
}
