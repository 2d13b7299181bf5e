/*
 * An Identifiable section with a nullable ArrayList of rows, a task header and a caller-given id.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.TaskModel

class TaskListSection(
    val rows: ArrayList<*>?,
    val header: TaskModel.Header,
    override val id: Int,

    ) : Identifiable
