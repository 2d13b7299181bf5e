/*
 * Login screen that takes a required mobile argument, passes it to its per-fragment LoginViewModel
 * and registers a LoginHandler under slot 1 of the binding config. shouldHandleViewCreated
 * validates the argument before anything is posted. A shared UserViewModel sits alongside the
 * screen's own view model.
 */
package tw.com.cydatro.app.modules.account.login

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.LoginFragmentBinding
import login.BaseLoginFragment
import login.LoginFragmentArgs
import app.login.LoginHandler
import app.login.LoginViewModel
import androidx.navigation.fragment.NavHostFragment
import app.collect.UserViewModel
import androidx.lifecycle.ViewModelLazy
import app.viewmodel.SharedViewModelStoreProducer

class LoginFragment : BaseLoginFragment<LoginFragmentBinding, LoginViewModel>() {
    val viewModel by viewModels<LoginViewModel>()
    /**
     * The main screen's UserViewModel, kept in the App store (see MainActivity), unlike the
     * per-fragment viewModel.
     */
    val sharedViewModel by ViewModelLazy(
        UserViewModel::class,
        SharedViewModelStoreProducer,
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Reads mobile straight from the Bundle. A missing key and a key mapped to null each throw
     * IllegalArgumentException, so only a real string reaches the emptiness check.
     */
    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        if (!bundle.containsKey("mobile")) {
            throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
        }
        val mobile = bundle.getString("mobile")
                ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        // Empty input navigates away and returns false, so mobile is only set from a non-empty
        // value.
        if (mobile.isEmpty()) {
            NavHostFragment.findNavController(this).navigateUp()
            return false
        }

        // postValue hands the value to the main thread, so mobile.value may still be unset right
        // after this returns true.
        viewModel.mobile.postValue(mobile)
        return true
    }

    /**
     * The LoginHandler is built with this fragment and registered under slot 1 of the config.
     */
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(2131493007, viewModel).apply {
            add(1, LoginHandler(this@LoginFragment))
        }
}
