/*
 * Screen that takes a password and a mobile number as navigation arguments, seeds
 * InitializeViewModel with them and builds its form from the view model's formItems.
 * shouldHandleViewCreated either leaves the screen or fills oldPassword and account.
 * onAfterViewCreated builds the form inside the bound layout and attaches a MultiHandler as its
 * change listener. InitializeFragmentRef is registered under slot 1 of the binding config.
 */
package tw.com.cydatro.app.modules.account.initialize

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.FormToolbarBinding
import app.hilt.inject.InitializeFragmentArgs
import app.hilt.inject.BaseHiltFragment
import app.hilt.inject.InitializeFragmentRef
import app.hilt.inject.InitializeViewModel
import app.dispatch.MultiHandler
import androidx.navigation.fragment.NavHostFragment
import net.dornelor.library.core.form.models.FormCompare
import app.collect.UserViewModel
import androidx.lifecycle.ViewModelLazy
import app.viewmodel.SharedViewModelStoreProducer

class InitializeFragment : BaseHiltFragment<FormToolbarBinding, InitializeViewModel>() {
    val viewModel by viewModels<InitializeViewModel>()
    /**
     * The main screen's UserViewModel, kept in the App store (see MainActivity). viewModel is per
     * fragment.
     */
    val sharedViewModel by ViewModelLazy(
        UserViewModel::class,
        SharedViewModelStoreProducer,
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(2131493006, viewModel).apply {
            add(1, InitializeFragmentRef(this@InitializeFragment))
        }

    override fun shouldHandleViewCreated(): Boolean {
        val arguments = InitializeFragmentArgs.fromBundle(requireArguments())
        val password = arguments.password
        val mobile = arguments.mobile
        // If either value is empty, the screen is left and false is returned, so oldPassword and
        // account are posted only when both are present. postValue delivers them on the main
        // thread later, not at once.
        if (password.isEmpty() || mobile.isEmpty()) {
            NavHostFragment.findNavController(this).navigateUp()
            return false
        }

        viewModel.oldPassword.postValue(password)
        viewModel.account.postValue(mobile)
        return true
    }

    override fun onAfterViewCreated() {
        binding!!.form.let {
            // The password and confirm_password field names are handed to FormCompare along with
            // the form items.
            it.buildForm(viewModel.formItems, null, FormCompare("password", "confirm_password"))
            it.onChangeListener = MultiHandler(23, this)
        }
    }
}
