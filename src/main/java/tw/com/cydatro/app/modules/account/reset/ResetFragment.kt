/*
 * Password reset screen that takes mobile, key and code through ResetFragmentArgs, stores them as
 * account, code and key in PasswordResetViewModel, and builds a form from the view model's
 * formItems. shouldHandleViewCreated stops setup when any argument is empty. onAfterViewCreated
 * builds the form with the password and confirm_password names passed to FormCompare and sets a
 * MultiHandler as its change listener. ResetFragmentRef is registered under slot 1 of the binding
 * config.
 */
package tw.com.cydatro.app.modules.account.reset

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.FormBaseBinding
import app.dispatch.MultiHandler
import androidx.navigation.fragment.NavHostFragment
import net.dornelor.library.core.form.models.FormCompare
import app.reset.InjectableFragment
import app.reset.PasswordResetViewModel
import app.reset.ResetFragmentRef
import app.reset.ResetFragmentArgs
import app.collect.UserViewModel
import androidx.lifecycle.ViewModelLazy
import app.viewmodel.SharedViewModelStoreProducer

class ResetFragment : InjectableFragment<FormBaseBinding, PasswordResetViewModel>() {
    val viewModel by viewModels<PasswordResetViewModel>()
    /**
     * The main screen's UserViewModel, kept in the App store (see MainActivity).
     */
    val sharedViewModel by ViewModelLazy(
        UserViewModel::class,
        SharedViewModelStoreProducer,
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    override fun shouldHandleViewCreated(): Boolean {
        val args = ResetFragmentArgs.fromBundle(requireArguments())
        val mobile = args.mobile
        val key = args.key
        val code = args.code

        // Mobile, code and key must all be non-empty. Otherwise the screen navigates
        // away and returns false.
        if (mobile.isEmpty() || code.isEmpty() || key.isEmpty()) {
            NavHostFragment.findNavController(this).navigateUp()
            return false
        }

        // mobile is stored as account. The three postValue calls are delivered on the main thread
        // afterwards, so their values cannot be read right away.
        viewModel.account.postValue(mobile)
        viewModel.code.postValue(code)
        viewModel.key.postValue(key)
        return true
    }

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(2131493009, viewModel).apply {
            add(1, ResetFragmentRef(this@ResetFragment))
        }

    override fun onAfterViewCreated() {
        // binding!! throws if the binding is null at this point.
        binding!!.formView.let {
            it.buildForm(viewModel.formItems, null, FormCompare("password", "confirm_password"))
            it.onChangeListener = MultiHandler(26, this)
        }
    }
}
