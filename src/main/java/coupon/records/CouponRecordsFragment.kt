/*
 * Shows a paged list of records with the promotion adapter inside a parent fragment. The view
 * model is scoped to this fragment but built by the parent's factory. Rows are bound through a
 * BindingConfig that carries the promotion layout, the view model and a click listener. The
 * records flow is collected into the adapter in a block launched with launchRepeatOnLifecycle on
 * the view's lifecycle owner.
 */
package coupon.records

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import tw.com.cydatro.app.R
import app.color.cam16.BindingConfig
import app.databinding.RecyclerRefreshBaseBinding
import app.list.PagingAdapter
import app.ui.base2.LoadStateFragment
import app.list.PromotionPagingAdapter
import app.recycler.LinearSpacingDecoration
import app.recycler.launchRepeatOnLifecycle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest

class CouponRecordsFragment : LoadStateFragment<RecyclerRefreshBaseBinding, RecordsViewModel>() {

    /**
     * Each records page gets its own instance, and its flow is built on the first read of
     * recordsFlow.value.
     */
    private val viewModel: RecordsViewModel by viewModels()

    /**
     * The menu's factory, which holds the view model's repository.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireParentFragment().defaultViewModelProviderFactory

    private val adapter by lazy { PromotionPagingAdapter() }

    private val spacing by lazy { LinearSpacingDecoration(-12f) }

    override fun getStateLayoutId(): Int = R.layout.state_empty_promotion

    override fun getAdapter(): PagingAdapter = adapter

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

    override fun getItemDecoration(): RecyclerView.ItemDecoration = spacing

    override fun getPagingBindingConfig(): BindingConfig = BindingConfig(
        R.layout.fragment_product_menu_promotion,
        viewModel
    ).apply {
        add(1, ItemClickListener())
    }

    override fun onBeforeViewCreated() {
        // collectLatest drops a submission still in progress when newer paging data arrives.
        viewLifecycleOwner.launchRepeatOnLifecycle { viewModel.recordsFlow.value.collectLatest { pagingData -> adapter.submitData(pagingData) } }
    }
}
