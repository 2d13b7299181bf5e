package tw.com.cydatro.app.modules.cart.checkout.step2

import adapter.SimpleBindingAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import cart.CartSharedViewModel
import cartstep.BaseStepFragment
import cartstep.StepClickHandler
import checkout.CheckoutViewModel
import databinding.FragmentStepBinding
import price.setPrice
import uistate.observeState

class StepFragment : BaseStepFragment<FragmentStepBinding,CheckoutViewModel>() {
    /**
     * Scoped to the parent fragment, so sibling checkout steps under the same parent share this
     * instance. Lazy because requireParentFragment throws until the fragment is attached.
     */
    val viewModel: CheckoutViewModel by lazy { ViewModelProvider(requireParentFragment())[CheckoutViewModel::class.java] }
    private val sharedViewModel by activityViewModels<CartSharedViewModel>()
    override fun onBackPressed(): Boolean {
        // Restores the title from checkoutInfo and redraws the stepper before reporting the back
        // press as handled.
        viewModel.title.value = viewModel.checkoutInfo.title
        stepper.refresh()
        return true
    }
    fun updateTotal(){
        // Throws if the view binding is gone.
        binding!!.total.setPrice(viewModel.checkoutInfo.paidAmount, null)
        stepper.refresh()
    }
    override val layoutId: Int get() = 2131493415
    override val listBindingConfig: BindingConfig
        get() = BindingConfig(2131493029, viewModel).apply { add(1, stepper) }
    val stepper : StepClickHandler by lazy { StepClickHandler(this) }
    override val adapter: SimpleBindingAdapter by lazy { SimpleBindingAdapter(this) }

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    override fun observeViewModel() {
        // The total is redrawn only on a successful state.
        observeState(viewModel.state, true, onSuccess = { updateTotal() })
    }
    override fun loadData() {
        viewModel.launch(viewModel.state) { viewModel.fetchCheckout() }
    }
}
