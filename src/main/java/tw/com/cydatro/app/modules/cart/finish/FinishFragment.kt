package tw.com.cydatro.app.modules.cart.finish

import adapter.SimpleBindingAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import cart.CartSharedViewModel
import app.hilt.fragment.BaseFinishFragment
import cartfinish.FinishClickHandler
import cartfinish.FinishFragmentArgs
import cartfinish.FinishViewModel
import databinding.FragmentFinishBinding
import uistate.observeState

class FinishFragment : BaseFinishFragment<FragmentFinishBinding,FinishViewModel>() {
    private val viewModel : FinishViewModel by viewModels()
    private val sharedViewModel by activityViewModels<CartSharedViewModel>()
    override fun onBackPressed(): Boolean {
        // Reads the required "id" argument into orderId. A missing key throws
        // IllegalArgumentException rather than falling back to a default.
        viewModel.orderId = requireArguments().let { bundle ->
            bundle.classLoader = FinishFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            bundle.getInt("id")
        }
        return true
    }
    override val adapter: SimpleBindingAdapter by lazy { SimpleBindingAdapter(this) }
    override val layoutId: Int get() = 2131493423

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    override fun loadData() {
        // The result of fetchOrder is published through viewModel.state, which observeViewModel
        // watches.
        viewModel.launch(viewModel.state) { viewModel.fetchOrder() }
    }

    override fun observeViewModel() {
        observeState(viewModel.state, true, onSuccess = {
        })
        // Refreshes the shared cart whether or not the order fetch succeeds.
        sharedViewModel.refreshCart()
    }

    /**
     * Created on first access from listBindingConfig. The getter builds a new config each time,
     * but the handler stays the same instance.
     */
    private val binder: FinishClickHandler by lazy { FinishClickHandler(this) }
    override val listBindingConfig: BindingConfig
        get() = BindingConfig(2131493031, viewModel).apply { add(1, binder) }
}
