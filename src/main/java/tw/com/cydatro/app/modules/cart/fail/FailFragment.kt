/*
 * Binds a stepper layout to a fragment-scoped StepState and a FailFragmentHolder, after copying
 * the required integer "id" argument into the state's counter. Later hooks watch cashierInfo, ask
 * the activity-shared UserViewModel to refresh the cart count, and fill the stepper view.
 */
package tw.com.cydatro.app.modules.cart.fail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.collect.UserViewModel
import app.cart.fail.FailFragmentBase
import app.cart.fail.FailFragmentHolder
import app.cart.fail.FailFragmentLambda
import cartfail.FailFragmentArgs
import app.cart.fail.StepState
import app.databinding.StepperBinding
import livedata.observeLiveData
import app.stepper.ListItem
import app.ui.delegates.MixedItemAdapter

class FailFragment : FailFragmentBase<StepperBinding,StepState>(){
    val viewModel : StepState by viewModels()
    /**
     * This holds the Lazy itself rather than delegating to it, which is why the model is reached
     * through .value.
     */
    val sharedViewModel = activityViewModels<UserViewModel>()
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(2131493030, viewModel).apply { add(1, binder) }
    /**
     * Built on first use, which is the first getBindingConfig call, and then shared by every later
     * config.
     */
    private val binder: FailFragmentHolder by lazy { FailFragmentHolder(this) }
    override fun shouldHandleViewCreated(): Boolean {
        // A missing "id" key throws IllegalArgumentException instead of falling back to a default.
        viewModel.counter = requireArguments().let { bundle ->
            bundle.classLoader = FailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            bundle.getInt("id")
        }
        return true
    }
    override fun onBeforeViewCreated() {
        observeLiveData(viewModel.cashierInfo, true, onFailure = {
        })
        sharedViewModel.value.refreshCartCount()
    }
    override fun onViewReady() = FailFragmentLambda(this, 1).invoke() as Unit
    override fun onAfterViewCreated() {
        // The stepper's steps come from the layout; this marks the third one as current.
        binding!!.stepperView.populateSteps(MixedItemAdapter().data as List<ListItem>, false, false)
        binding!!.stepperView.setStep(2)
    }
}
