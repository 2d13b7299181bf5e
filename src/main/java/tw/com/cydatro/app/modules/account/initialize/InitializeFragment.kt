package tw.com.cydatro.app.modules.account.initialize

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.FormToolbarBinding
import initargs.InitializeFragmentArgs
import app.hilt.inject.BaseHiltFragment
import app.hilt.inject.InitializeFragmentRef
import app.hilt.inject.InitializeViewModel
import listener.MenuItemClickListener
import navigation.NavHelper
import net.dornelor.library.core.form.models.FormCompare
import app.collect.UserViewModel

class InitializeFragment : BaseHiltFragment<FormToolbarBinding, InitializeViewModel>() {
    val viewModel by viewModels<InitializeViewModel>()
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     * viewModel is per fragment.
     */
    val sharedViewModel by activityViewModels<UserViewModel>()

    override val binding: BindingConfig
        get() = BindingConfig(2131493006, viewModel).apply {
            add(1, InitializeFragmentRef(this@InitializeFragment))
        }

    override fun initialize(): Boolean {
        val arguments = InitializeFragmentArgs.fromBundle(requireArguments())
        val verificationId = arguments.verificationId
        val mobile = arguments.mobile
        // Both values are required. If either is empty the screen navigates away and returns
        // false, leaving the view model unset.
        if (verificationId.isEmpty() || mobile.isEmpty()) {
            NavHelper.findNavController(this).destinate()
            return false
        }

        viewModel.verificationId.postValue(verificationId)
        viewModel.username.postValue(mobile)
        return true
    }

    override fun initViews() {
        viewBinding!!.formView.let {
            // FormCompare pairs the fields by name, so these two strings must match the form's
            // field names.
            it.setInitialState(viewModel.formState, null, FormCompare("password", "confirm_password"))
            it.setOnChangeListener(MenuItemClickListener(23, this))
        }
    }
}
