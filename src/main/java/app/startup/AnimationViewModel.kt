package app.startup

import androidx.lifecycle.MutableLiveData
import app.api.calls.AccountRepository
import app.api.calls.VersionRepository
import app.prefs.AccountStore
import app.prefs.DeviceNameProvider
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.response.InitAppResult

internal class AnimationViewModel(
  private val device: DeviceNameProvider,
  private val authenticator: AccountStore,
  private val repository: AccountRepository,
  private val commonRepository: VersionRepository) : BaseViewModel() {

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var initResult: InitAppResult
  var isReady: Boolean = false
  var retryCount: Int = 0
  /**
   * Observers get this fixed label until a new value is set.
   */
  val version = MutableLiveData<String>("v1.0.13 (192.48)")
}
