package tw.com.cydatro.app.modules.account.reset

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.FormBaseBinding
import app.dispatch.MultiHandler
import navigation.NavHelper
import net.dornelor.library.core.form.models.FormCompare
import app.reset.InjectableFragment
import app.reset.PasswordResetViewModel
import app.reset.ResetFragmentRef
import resetargs.ResetFragmentArgs
import app.collect.UserViewModel

class ResetFragment : InjectableFragment<FormBaseBinding, PasswordResetViewModel>() {
    val viewModel by viewModels<PasswordResetViewModel>()
    /**
     * Activity-scoped, so it is shared across fragments of the activity.
     */
    val sharedViewModel by activityViewModels<UserViewModel>()

    override fun initialize(): Boolean {
        val args = ResetFragmentArgs.fromBundle(requireArguments())
        val mobile = args.mobile
        val verificationId = args.captcha
        val captcha = args.verificationId

        // Mobile, captcha and verificationId must all be non-empty. Otherwise the screen navigates
        // away and returns false.
        if (mobile.isEmpty() || captcha.isEmpty() || verificationId.isEmpty()) {
            NavHelper.findNavController(this).destinate()
            return false
        }

        viewModel.username.postValue(mobile)
        viewModel.captcha.postValue(captcha)
        viewModel.verificationId.postValue(verificationId)
        return true
    }

    override val binding: BindingConfig
        get() = BindingConfig(2131493009, viewModel).apply {
            add(1, ResetFragmentRef(this@ResetFragment))
        }

    override fun initViews() {
        viewBinding!!.formView.let {
            // The compare pairs "password" with "confirm_password" by name. These must match the
            // form's field names.
            it.setInitialState(viewModel.formState, null, FormCompare("password", "confirm_password"))
            it.setOnChangeListener(MultiHandler(26, this))
        }
    }
}
