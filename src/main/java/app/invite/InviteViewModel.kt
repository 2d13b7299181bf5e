package app.invite

import app.api.calls.MemberRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class InviteViewModel(
    val repository: MemberRepository,
) : BaseViewModel() {
    /**
     * It starts empty and lives in the ViewModel, so it outlasts configuration changes.
     */
    var keyword: String = ""
    val results: StatusLiveData<Any?> = StatusLiveData<Any?>()
}
