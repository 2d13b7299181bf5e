package tw.com.cydatro.app.modules.cart.checkout.present

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import base.BindingFragment
import app.color.cam16.BindingConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarListBinding
import list.BinderAdapter
import app.list.SingleBinderAdapter
import app.checkout.present.PresentHostFragment
import app.checkout.present.PresentItemListener
import app.status.ResultStatus
import tw.com.cydatro.app.R
import app.recycler.LinearSpacingDecoration
import app.recycler.addDivider
import viewmodel.CartViewModel
import viewmodel.TriggerRequest

@AndroidEntryPoint
class PresentFragment: BindingFragment<ToolbarListBinding, PresentHostFragment>() {

    /**
     * Shares the view model of the parent fragment, so this fragment must be added as a child of
     * the host.
     */
    private val viewModel by viewModels<PresentHostFragment>({requireParentFragment()})

    private val presentAdapter by lazy { PresentItemListener(this) }

    /**
     * Reads the CartViewModel that StepFragment registers per activity; if none is registered,
     * casting null throws.
     */
    private val checkoutViewModel by lazy {
        TriggerRequest.stores[requireActivity()]?.get(CartViewModel::class) as CartViewModel
    }

    private val offsetDecoration = LinearSpacingDecoration(-12f)

    private val listAdapter by lazy { SingleBinderAdapter(this) }

    override fun getAdapter(): BinderAdapter {
        return listAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.toolbar_list
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return offsetDecoration
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.present_toolbar, viewModel).apply {
            add(1, presentAdapter)
        }
    }

    override fun onBeforeViewCreated() {
        checkoutViewModel.cart.getPresentSection().let {
            listAdapter.submitList(it)
        }
        getRecyclerView().addDivider(R.drawable.divider)
        // The list is built from the cart already in memory, so status is set to success with no
        // load.
        setStatus(ResultStatus.SUCCESS, false)
    }

    override fun onLoadEmpty() {

    }


}
