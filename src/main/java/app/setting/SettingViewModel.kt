/*
 * Holds the member repository and the request status wrapping the user's setting.
 */
package app.setting

import app.api.calls.MemberRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.UserModel

class SettingViewModel(
    @JvmField val repository: MemberRepository
) : BaseViewModel(){
    val requestState = StatusLiveData<UserModel.Setting>()
}
