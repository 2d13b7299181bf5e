/*
 * Shows a refreshable paged list of promotions by collecting the PagingData stream from
 * viewModel.promotionsLazy into promotionAdapter.
 */
package tw.com.cydatro.app.modules.promotion

import app.color.cam16.BindingConfig
import app.databinding.RefreshListBinding7
import app.promotion.PromotionHiltBaseFragment
import app.promotion.PromotionMenuHandler
import app.promotion.PromotionViewModel
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.list.PagingAdapter
import app.list.PromotionPagingAdapter
import tw.com.cydatro.app.R
import app.recycler.LinearSpacingDecoration

class PromotionFragment : PromotionHiltBaseFragment<RefreshListBinding7, PromotionViewModel>() {

    val viewModel: PromotionViewModel by viewModels()

    private val promotionAdapter by lazy { PromotionPagingAdapter() }

    /**
     * Keeps the collecting coroutine so a later onBeforeViewCreated can cancel it first, leaving a
     * single collector at a time.
     */
    private var promotionJob: Job? = null

    override fun getAdapter(): PagingAdapter = promotionAdapter

    override fun getStateLayoutId(): Int = R.layout.state_empty_promotion

    override fun getItemDecoration(): RecyclerView.ItemDecoration = LinearSpacingDecoration(0f, -12f)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = binding.refreshLayout

    // 版面 ID 與 ViewModel，變數 1 綁定選單處理器
    override fun getPagingBindingConfig(): BindingConfig {
        return BindingConfig(2131493102, viewModel).apply {
            add(1, PromotionMenuHandler(this@PromotionFragment))
        }
    }

    override fun onBeforeViewCreated() {
        promotionJob?.cancel()
        // Uses the fragment's lifecycleScope, not the view's, so the job outlives a destroyed view
        // until it is cancelled above or the fragment is destroyed.
        promotionJob = lifecycleScope.launch {
            // collectLatest cancels work on an older PagingData as soon as a newer one arrives.
            viewModel.promotionsLazy.value.collectLatest {
                promotionAdapter.submitData(it)
                promotionAdapter.notifyDataSetChanged()
            }
        }
    }

}
