package app.modules.callbacks

import app.viewmodel4.BaseViewModel
import repository.TaskRepository
import state.RequestState

class RepositoryViewModel(
    val repository: TaskRepository
) : BaseViewModel() {
    /**
     * One RequestState per view model instance. It lives as long as the view model.
     */
    val state = RequestState()
}
