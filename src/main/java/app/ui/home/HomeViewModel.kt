package app.ui.home

import app.api.calls.AuthenticatedRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class HomeViewModel(val repository: AuthenticatedRepository) : BaseViewModel() {
    var state: Int = 0
    // 0 = not due yet, 1 = due, 2 = scheduled
    var ratePromptState: Int = 0
    var lastLoadTime: Long = 0
    /**
     * -1 means unknown, so the first login callback always differs and triggers a reload.
     */
    var loginState: Int = -1
    val stateFlow = StatusLiveData<Any?>()
}
