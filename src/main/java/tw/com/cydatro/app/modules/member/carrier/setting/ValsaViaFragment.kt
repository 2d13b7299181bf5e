package tw.com.cydatro.app.modules.member.carrier.setting

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.valsavia.CarrierViewModel
import app.valsavia.FragmentHolder
import app.valsavia.HiltFragmentBase
import app.collect.UserViewModel
import app.color.cam16.BindingConfig
import app.databinding.FormFieldsBinding
import tw.com.cydatro.app.repositories.models.UserModel

class ValsaViaFragment :
    HiltFragmentBase<FormFieldsBinding, CarrierViewModel>() {
    val settingViewModel by viewModels<CarrierViewModel>()
    val sharedViewModel = activityViewModels<UserViewModel>()

    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(2131493047, settingViewModel)
        config.add(1, FragmentHolder(this))
        return config
    }

    override fun onBeforeViewCreated() {
        // Unlike the card and carrier screens, this keeps the cached userInfo and earlier
        // observers. A null info starts at step 1, otherwise at the member's carrier type.
        observeLiveData(this, sharedViewModel.value.userInfo, true, onSuccess = { data ->
            settingViewModel.setStep((data as UserModel.Info?)?.carrierType ?: 1)
        }, onFailure = {
            dismissLoadingDialog()
        })
    }
}
