/*
 * Shows the password-change form. getBindingConfig binds the form layout to the fragment-scoped
 * PasswordFormViewModel, with a PasswordFragmentHandler as handler. onAfterViewCreated builds the
 * fields from the view model's form items and compares the password field with confirm_password.
 * Every change reports the form's current validity back to the view model.
 */
package tw.com.cydatro.app.modules.member.password

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import app.color.cam16.BindingConfig
import app.databinding.FormPageBinding
import net.dornelor.library.core.form.models.FormCompare
import app.member.viewmodel.PasswordFragmentHandler
import app.member.viewmodel.PasswordFormViewModel
import passwordform.PasswordFragmentBase
import app.collect.UserViewModel
import tw.com.cydatro.app.App
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

class PasswordFragment : PasswordFragmentBase<FormPageBinding, PasswordFormViewModel>() {
    /**
     * ViewModel
     */
    val viewModel = viewModels<PasswordFormViewModel>()

    /**
     * 共享 ViewModel
     */
    val sharedViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        { App.viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(R.layout.fragment_member_password, viewModel.value)
        config.add(BR.handler, PasswordFragmentHandler(this))
        return config
    }

    override fun onAfterViewCreated() {
        binding!!.form.buildForm(viewModel.value.formItems, null, FormCompare("password", "confirm_password"))
        binding!!.form.setOnChangeListener { _, _ -> viewModel.value.onFormChange(binding!!.form.isValid()) }
    }
}
