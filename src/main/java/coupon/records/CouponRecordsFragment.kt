package coupon.records

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.color.cam16.BindingConfig
import app.databinding.RecyclerRefreshBaseBinding
import app.list.PagingAdapter
import app.ui.base2.LoadStateFragment
import app.list.SinglePagingAdapter
import app.recycler.LinearSpacingDecoration
import app.recycler.launchRepeatOnLifecycle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest

class CouponRecordsFragment : LoadStateFragment<RecyclerRefreshBaseBinding, RecordsViewModel>() {

    private val viewModel: RecordsViewModel by viewModels()

    private val adapter by lazy { SinglePagingAdapter() }

    private val spacing by lazy { LinearSpacingDecoration() }

    override fun getStateLayoutId(): Int = R.layout.recycler_refresh_base

    override fun getAdapter(): PagingAdapter = adapter

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

    override fun getItemDecoration(): RecyclerView.ItemDecoration = spacing

    override fun getPagingBindingConfig(): BindingConfig = BindingConfig(
        R.layout.item_refresh_header,
        viewModel
    ).apply {
        // The click listener is bound under variable id 1.
        addBindingVariable(1, ItemClickListener())
    }

    override fun onBeforeViewCreated() {
        // The flow lives in the ViewModel, so collecting again after the view is recreated reuses
        // it rather than rebuilding it.
        launchRepeatOnLifecycle { viewModel.recordsFlow.value.collectLatest { pagingData -> adapter.submitData(pagingData) } }
    }
}
