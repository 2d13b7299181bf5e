package tw.com.cydatro.app.modules.member.carrier

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.carrier.CarrierBaseFragment
import app.carrier.CarrierHandler
import app.carrier.CarrierState
import app.collect.UserViewModel
import app.color.cam16.BindingConfig
import app.databinding.CarrierBinding
import app.extensions.observeResult
import app.prefs.DeviceNameProvider

internal class CarrierFragment :
    CarrierBaseFragment<CarrierBinding, CarrierState>() {
    private val carrierViewModel by viewModels<CarrierState>()
    val sharedViewModel by activityViewModels<UserViewModel>()

    /**
     * This must be assigned before observeState delivers a value, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: DeviceNameProvider

    override fun createDataBinding(): BindingConfig {
        val config = BindingConfig(2131493046, carrierViewModel)
        config.add(1, CarrierHandler(this))
        return config
    }

    override fun observeState() {
        removeObservers(sharedViewModel.userInfo)
        // Clear the previous value before observing again
        sharedViewModel.userInfo.p(null)
        observeResult(this, sharedViewModel.userInfo, true, { info ->
            carrierViewModel.carrierDetail.value = info?.carrierDetail

            info?.let {
                carrierViewModel.aesKey = it.aesKey
                carrierViewModel.deviceId.value = it.deviceId

                // A locally stored device name wins. The value from info is saved only when
                // nothing is stored yet, so a local name survives later updates.
                if (helper.getDeviceName().isEmpty()) {
                    helper.setDeviceName(it.deviceName)
                    carrierViewModel.deviceName.value = it.deviceName
                } else {
                    carrierViewModel.deviceName.value = helper.getDeviceName()
                }
            }
        }, onError = {
            setLoading(false)
        })
    }
}
