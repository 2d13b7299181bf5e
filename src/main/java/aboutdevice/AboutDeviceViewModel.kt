/*
 * Holds observable texts for a device info screen: a fixed starting version string, the Build
 * model and Android release, and a connection flag starting false.
 */
package aboutdevice

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.api.calls.VersionRepository
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel

class AboutDeviceViewModel(
    val device: DeviceNameProvider,
    val repository: VersionRepository,
) : BaseViewModel() {
    val versionText = MutableLiveData("v1.0.13 (192.48)")
    val modelText = MutableLiveData(Build.MODEL)
    val systemVersionText = MutableLiveData("Android ${Build.VERSION.RELEASE}")
    val isConnected = MutableLiveData(false)
}
