package tw.com.cydatro.app.modules.member.invoice

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.RecyclerToolbarBinding
import app.recycler.LinearSpacingDecoration
import extensions.observeLiveData
import invoice.InvoiceBaseFragment
import invoice.InvoiceViewModel
import invoice.TabListState
import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

class InvoiceFragment : InvoiceBaseFragment<RecyclerToolbarBinding, InvoiceViewModel>() {
    private val viewModel: InvoiceViewModel by viewModels()
    /**
     * Created eagerly with the fragment, while the adapter waits until first use.
     */
    private val decoration = LinearSpacingDecoration(12f)
    private val listAdapter by lazy { MultiBinderAdapter() }
    override fun getAdapter(): LifecycleAwareHolder = listAdapter
    override fun getLayoutId() = R.layout.recycler_toolbar
    override fun getItemDecoration(): RecyclerView.ItemDecoration = decoration
    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    /**
     * The first page is loaded through launchRequest into invoiceResult, which observeData
     * watches, so each refresh reaches the list.
     */
    override fun refreshList() {
        val value = viewModel
        value.launchRequest(value.invoiceResult) { value.loadFirstPage() }
    }
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.activity_tab_list, viewModel).apply {
            add(BR.handler, TabListState(this@InvoiceFragment))
        }
    override fun observeData() {
        // A loading indicator is shown while the request runs. Every delivered value redraws all
        // rows, because the adapter holds no diffing step here.
        observeLiveData(viewModel.invoiceResult,
            showLoading = true,
            onValue = {
                listAdapter.notifyDataSetChanged()
        })
    }
}
