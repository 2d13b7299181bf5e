/*
 * Pairs the list of task sections with one shared TaskMeta that carries progress data.
 */
package tw.com.cydatro.app.repositories.response

import tw.com.cydatro.app.repositories.models.TaskModel

data class TaskIndexResult(
    val tasks: List<TaskModel.Section>,
    val meta: TaskMeta
)
