package tw.com.cydatro.app.modules.member.carrier.setting

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.valsavia.CarrierViewModel
import app.valsavia.FragmentHolder
import app.valsavia.HiltFragmentBase
import app.collect.UserViewModel
import app.color.cam16.BindingConfig
import app.databinding.FormFieldsBinding
import app.extensions.observeResult

internal class ValsaViaFragment :
    HiltFragmentBase<FormFieldsBinding, CarrierViewModel>() {
    val viewModel by viewModels<CarrierViewModel>()
    private val sharedViewModel by activityViewModels<UserViewModel>()

    override fun createDataBinding(): BindingConfig {
        val config = BindingConfig(2131493047, viewModel)
        config.add(1, FragmentHolder(this))
        return config
    }

    override fun observeState() {
        // Unlike the card and carrier screens, this keeps the cached userInfo and earlier
        // observers. A null info clears carrierDetail.
        observeResult(this, sharedViewModel.userInfo, true, { info ->
            viewModel.carrierDetail.value = info?.carrierDetail
        }, onError = {
            setLoading(false)
        })
    }
}
