package tw.com.cydatro.app.modules.member.faq

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.color.cam16.BindingConfig
import app.databinding.ToolbarListBindingBase
import extensions.observeLiveData
import faq.FaqClickProxy
import app.faq.FaqHiltFragment
import app.faq.FaqViewModel
import app.list.LifecycleAwareHolder
import app.list.LoadStateFooterAdapter
import app.list.SinglePagingAdapter
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

class FaqFragment : FaqHiltFragment<ToolbarListBindingBase,FaqViewModel>() {
    private val listAdapter by lazy { SinglePagingAdapter() }

    override fun getAdapter(): LifecycleAwareHolder = listAdapter

    override fun getLayoutId(): Int = R.layout.recycler_toolbar

    override fun getRecyclerView(): RecyclerView {
        return binding!!.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding!!.refreshLayout
    }

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.item_faq, viewModel).apply {
            add(BR.handler, FaqClickProxy(this@FaqFragment))
        }

    /**
     * No load-state footer is supplied for this list.
     */
    override fun getLoadStateAdapter(): LoadStateFooterAdapter? = null
    /**
     * Scoped to this fragment, so FAQ data is dropped with it and not shared with other screens.
     */
    private val viewModel: FaqViewModel by viewModels()
    override fun observeData() {
        // On success the pull-to-refresh indicator is stopped; every delivered value redraws all
        // rows.
        observeLiveData(viewModel.faqResult, true, onSuccess = {
            getRefreshLayout().finishRefresh()
        }, onValue = {
            listAdapter.notifyDataSetChanged()
        })
    }
}
