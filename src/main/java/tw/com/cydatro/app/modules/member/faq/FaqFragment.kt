/*
 * Shows a paged, pull-to-refresh FAQ list with no load-state footer, since getLoadStateAdapter
 * returns null. The base class reads the adapter, recycler view and refresh layout through the
 * getters. onAfterViewCreated observes categories: when they are empty it runs the dispatcher, and
 * on success it ends the refresh before passing the data on.
 */
package tw.com.cydatro.app.modules.member.faq

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.color.cam16.BindingConfig
import app.databinding.ToolbarListBindingBase
import app.exchange.fragment.DefaultValueFactory
import app.faq.FaqFragmentHolder
import app.modules.callbacks.CallbackHandler
import app.modules.callbacks.LambdaDispatcher
import app.faq.FaqHiltFragment
import app.faq.FaqViewModel
import app.list.PagingAdapter
import app.list.LoadStateFooterAdapter
import app.list.SinglePagingAdapter
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import livedata.observeLiveData

class FaqFragment : FaqHiltFragment<ToolbarListBindingBase,FaqViewModel>() {
    val listAdapter by lazy { DefaultValueFactory(2)() as SinglePagingAdapter }

    override fun getAdapter(): PagingAdapter = listAdapter

    override fun getStateLayoutId(): Int = R.layout.state_empty_data

    /**
     * binding!! throws if it is read before the view is bound or after the view is released, so
     * these getters only work during the view's lifetime.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding!!.list
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding!!.refreshLayout
    }

    override fun getPagingBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_member_faq, viewModel).apply {
            add(BR.handler, FaqFragmentHolder(this@FaqFragment))
        }

    override fun getLoadStateAdapter(): LoadStateFooterAdapter? = null
    val viewModel: FaqViewModel by viewModels()
    override fun onAfterViewCreated() {
        observeLiveData(viewModel.categories, true, onEmpty = {
            LambdaDispatcher(23, this)()
        }, onSuccess = {
            getRefreshLayout().finishRefresh()
            CallbackHandler(20, this)(it)
        })
    }
}
