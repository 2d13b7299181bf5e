/*
 * Screen that takes a required mobile argument, hands it to its per-fragment ForgotViewModel and
 * registers a ForgotFragmentHolder under slot 1 of the binding config. shouldHandleViewCreated
 * checks the argument before any value reaches the view model.
 */
package tw.com.cydatro.app.modules.account.forgot

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.AccountFormBinding
import app.forgot.ForgotFragmentHolder
import app.forgot.ForgotHiltFragment
import forgot.ForgotViewModel
import login.LoginFragmentArgs
import androidx.navigation.fragment.NavHostFragment

class ForgotFragment : ForgotHiltFragment<AccountFormBinding, ForgotViewModel>() {
    val viewModel by viewModels<ForgotViewModel>()

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(2131493005, viewModel).apply {
            add(1, ForgotFragmentHolder(this@ForgotFragment))
        }

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        // A missing key and a null value each throw their own IllegalArgumentException. An empty
        // string is not an error: it leaves the screen and returns false.
        if (!bundle.containsKey("mobile")) {
            throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
        }
        val mobile = bundle.getString("mobile")
                ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        if (mobile.isEmpty()) {
            NavHostFragment.findNavController(this).navigateUp()
            return false
        }

        viewModel.mobile.postValue(mobile)
        return true
    }
}
