/*
 * Startup view model that holds the account, device and version dependencies alongside mutable
 * startup state and a live version label.
 */
package app.startup

import androidx.lifecycle.MutableLiveData
import app.api.calls.AccountRepository
import app.api.calls.VersionRepository
import app.prefs.AccountStore
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.response.InitAppResult

internal class AnimationViewModel(
  val deviceInfo: DeviceNameProvider,
  val session: AccountStore,
  val accountRepository: AccountRepository,
  val versionRepository: VersionRepository) : BaseViewModel() {

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var initResult: InitAppResult
  var needsCheck: Boolean = false
  var stage: Int = 0
  @JvmField
  val text = MutableLiveData<String>("v1.0.13 (192.48)")
}
