/*
 * Holds a TaskRepository and a StatusLiveData for the task index that screens can observe.
 */
package app.modules.callbacks

import app.api.calls.TaskRepository
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.TaskIndexModel

class RepositoryViewModel(
    val repository: TaskRepository
) : BaseViewModel() {
    val taskIndex = StatusLiveData<TaskIndexModel>()
}
