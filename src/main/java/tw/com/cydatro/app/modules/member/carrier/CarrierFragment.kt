/*
 * Fills the carrier state from the activity-scoped user info. The whole info goes to
 * carrierDetail, and its aesKey, deviceId and device name are copied into separate fields. As on
 * the card screen, onBeforeViewCreated binds the info to the view lifecycle, clears it so it is
 * loaded again, and observes it. The device name kept by the injected DeviceNameProvider wins over
 * the one in the info.
 */
package tw.com.cydatro.app.modules.member.carrier

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.carrier.CarrierBaseFragment
import app.carrier.CarrierHandler
import app.carrier.CarrierState
import app.collect.UserViewModel
import app.color.cam16.BindingConfig
import app.databinding.CarrierBinding
import app.prefs.DeviceNameProvider
import tw.com.cydatro.app.repositories.models.UserModel

class CarrierFragment :
    CarrierBaseFragment<CarrierBinding, CarrierState>() {
    val carrierViewModel by viewModels<CarrierState>()
    val sharedViewModel by activityViewModels<UserViewModel>()

    /**
     * Injected on attach, before the info is delivered; a read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: DeviceNameProvider

    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(2131493046, carrierViewModel)
        config.add(1, CarrierHandler(this))
        return config
    }

    override fun onBeforeViewCreated() {
        observeOnViewLifecycle(sharedViewModel.userInfo)
        // Clear the previous value before observing again; the emptied info is fetched anew.
        sharedViewModel.userInfo.reset(null)
        // A null info is still posted to carrierDetail, clearing it while the other fields keep
        // their earlier values.
        observeLiveData(this, sharedViewModel.userInfo, true, onEmpty = { sharedViewModel.loadUserInfo() }, onSuccess = { data ->
            val info = data as UserModel.Info?
            carrierViewModel.carrierDetail.value = info

            info?.let {
                carrierViewModel.aesKey = it.aesKey
                carrierViewModel.deviceId.value = it.deviceId

                // Example: a stored name of "" with info name "Phone" stores and shows "Phone"; a
                // stored name of "Tablet" shows "Tablet" whatever the info holds.
                if (device.getDeviceName().isEmpty()) {
                    device.setDeviceName(it.deviceName)
                    carrierViewModel.deviceName.value = it.deviceName
                } else {
                    carrierViewModel.deviceName.value = device.getDeviceName()
                }
            }
        }, onFailure = {
            dismissLoadingDialog()
        })
    }
}
