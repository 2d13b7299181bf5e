package tw.com.cydatro.app.modules.member.password

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import app.color.cam16.BindingConfig
import app.databinding.FormPageBinding
import net.dornelor.library.core.form.models.FormCompare
import passwordform.FormBridgeHandler
import app.member.viewmodel.PasswordFormViewModel
import passwordform.PasswordFragmentBase
import app.collect.UserViewModel
import tw.com.cydatro.app.AppViewModelStoreOwner
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

class PasswordFragment : PasswordFragmentBase<FormPageBinding, PasswordFormViewModel>() {
    /**
     * ViewModel
     */
    val viewModel: PasswordFormViewModel by viewModels()

    /**
     * 共享 ViewModel
     */
    val sharedViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        { AppViewModelStoreOwner.viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun createController(): BindingConfig {
        val config = BindingConfig(R.layout.main_form_item, viewModel)
        config.addHandler(BR.handler, FormBridgeHandler(this))
        return config
    }

    override fun onAfterViewCreated() {
        // FormCompare links "password" with "confirm_password" so those two fields are checked
        // against each other.
        binding!!.form.observe(viewModel.formItems, null, FormCompare("password", "confirm_password"))
        // Every form change is forwarded to the view model.
        binding!!.form.setOnChangeListener { viewModel.onFormChange(it) }
    }
}
