/*
 * An Identifiable section carrying an untyped item list, a task header and a caller-given id.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.TaskModel

class ListSection(
    val items: List<*>,
    val header: TaskModel.Header,
    override val id: Int,

    ) : Identifiable {
}
