/*
 * An Identifiable section holding nullable untyped rows, a task header and an id chosen by the
 * caller.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.TaskModel

class TaskSection(
    val rows: ArrayList<*>?,
    val header: TaskModel.Header,
    override val id: Int,

    ) : Identifiable
