package app.hilt.fragment

import app.api.calls.StatusRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel

class RepositoryViewModel(
    val repository: StatusRepository
) : BaseViewModel() {

    /**
     * Created with the view model, so it lasts exactly as long.
     */
    val store = StatusLiveData<Any?>()


    var counter = 0
}
