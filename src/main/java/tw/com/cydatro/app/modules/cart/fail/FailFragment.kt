package tw.com.cydatro.app.modules.cart.fail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import cart.CartSharedViewModel
import app.cart.fail.FailFragmentBase
import cartfail.FailClickHandler
import cartfail.FailFragmentArgs
import cartfail.FailViewModel
import databinding.FragmentFailBinding
import uistate.observeState

class FailFragment : FailFragmentBase<FragmentFailBinding,FailViewModel>(){
    val viewModel : FailViewModel by viewModels()
    private val sharedViewModel by activityViewModels<CartSharedViewModel>()
    override val bindingConfig: BindingConfig
        get() = BindingConfig(2131493030, viewModel).apply { add(1, binder) }
    private val binder: FailClickHandler by lazy { FailClickHandler(this) }
    override fun onBackPressed(): Boolean {
        // The required "id" argument is read on every back press. A missing key throws
        // IllegalArgumentException instead of leaving orderId unset.
        viewModel.orderId = requireArguments().let { bundle ->
            bundle.classLoader = FailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            bundle.getInt("id")
        }
        return true
    }
    override fun observeViewModel() {
        observeState(viewModel.state, true, onError = {
        })
        // Runs every time observers are registered, whatever the outcome of the state.
        sharedViewModel.refreshCart()
    }
    override fun onAfterViewCreated() {
        // Needs pageViewModel to be non-null. The steps are passed before the current step is set
        // to 2.
        binding!!.stepperView.e(pageViewModel!!.steps, false, false)
        binding!!.stepperView.step = 2
    }
}
