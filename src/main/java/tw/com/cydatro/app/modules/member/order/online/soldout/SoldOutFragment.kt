/*
 * Shows a vertical list of the sold-out items of one order. shouldHandleViewCreated copies the
 * order id from the fragment arguments into ListAdapterState and returns true. onAfterViewCreated
 * then attaches the list to the view model's result LiveData, so each successful result replaces
 * the shown items. The layout gets the view model and a DetailAdapterState handler as binding
 * variables.
 */
package tw.com.cydatro.app.modules.member.order.online.soldout

import app.list.SingleBinderAdapter
import app.ui.delegates.SimpleItemDelegate
import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.ListDetailBinding
import app.recycler.setupVerticalList
import livedata.observeLiveData
import soldout.BaseOrderListFragment
import soldout.DetailAdapterState
import soldout.ListAdapterState
import soldout.OrderIdArgs

class SoldOutFragment : BaseOrderListFragment<ListDetailBinding, ListAdapterState>() {

    private val viewModel: ListAdapterState by viewModels()

    /**
     * Built on first use; requireActivity throws if the fragment is not attached at that moment.
     */
    private val handler by lazy {
        DetailAdapterState(requireActivity(), this)
    }

    private val adapter by lazy {
        SingleBinderAdapter(SimpleItemDelegate(4))
    }

    override fun shouldHandleViewCreated(): Boolean {
        // "id" is optional and falls back to 0
        viewModel.id = requireArguments().let { bundle ->
            bundle.classLoader = OrderIdArgs::class.java.classLoader
            if (bundle.containsKey("id")) bundle.getInt("id") else 0
        }
        return true
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493070, viewModel).apply {
            add(1, handler)
        }
    }

    override fun onAfterViewCreated() {
        binding.recyclerView.setupVerticalList(0f, 0f)
        // The adapter is a lazy fragment field, so a recreated view gets the same adapter and its
        // last submitted list.
        binding.recyclerView.adapter = adapter
        // Every result lists its sold-out items; failures go to handleError and leave the list as
        // it was.
        observeLiveData(
            viewModel.result,
            true,
            onSuccess = { adapter.submitList(it.items) },
            onFailure = { handleStatus(it) }
        )
    }
}
