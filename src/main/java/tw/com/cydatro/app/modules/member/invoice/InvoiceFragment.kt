/*
 * Shows the invoice list in a recycler view, and the base class reads the adapter, decoration and
 * state layout through the getters. When onEmptyData is called, it loads invoices through the view
 * model. The observer set in onAfterViewCreated then passes each result on and redraws every row.
 */
package tw.com.cydatro.app.modules.member.invoice

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.RecyclerToolbarBinding
import app.recycler.LinearSpacingDecoration
import invoice.InvoiceBaseFragment
import invoice.InvoiceViewModel
import invoice.TabListState
import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import app.exchange.fragment.DefaultValueFactory
import app.modules.callbacks.CallbackHandler
import app.viewmodel.RepositoryDispatch
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import livedata.observeLiveData

class InvoiceFragment : InvoiceBaseFragment<RecyclerToolbarBinding, InvoiceViewModel>() {
    val viewModel: InvoiceViewModel by viewModels()
    /**
     * Built eagerly with the fragment, unlike the lazy adapter, so one decoration instance is
     * reused each time the view is recreated.
     */
    private val decoration = LinearSpacingDecoration(12f)
    val listAdapter by lazy { DefaultValueFactory(5)() as MultiBinderAdapter }
    override fun getAdapter(): LifecycleAwareHolder = listAdapter
    override fun getStateLayoutId() = R.layout.state_empty_data
    override fun getItemDecoration(): RecyclerView.ItemDecoration = decoration
    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    /**
     * The first page is loaded through loadLiveData into invoiceResult, which observeData
     * watches, so each refresh reaches the list.
     */
    override fun onEmptyData() {
        val value = viewModel
        // Loads into invoices, the same LiveData observed in onAfterViewCreated, and that is what
        // links an empty-data reload to a list redraw.
        value.loadLiveData(value.invoices, RepositoryDispatch(10, value))
    }
    override fun getListBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_member_invoice, viewModel).apply {
            add(BR.handler, TabListState(this@InvoiceFragment))
        }
    override fun onAfterViewCreated() {
        observeLiveData(viewModel.invoices,
            true,
            onSuccess = {
                CallbackHandler(26, this)(it)
                listAdapter.notifyDataSetChanged()
        })
    }
}
