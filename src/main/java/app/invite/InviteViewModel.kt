/*
 * Holds the invite screen's repository, a share text that is empty until set, and a StatusLiveData
 * for results.
 */
package app.invite

import app.api.calls.InviteRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class InviteViewModel(
    val repository: InviteRepository,
) : BaseViewModel() {
    var shareText: String = ""
    val results: StatusLiveData<Any?> = StatusLiveData<Any?>()
}
