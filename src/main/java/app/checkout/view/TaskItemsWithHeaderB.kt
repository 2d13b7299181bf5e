/*
 * Groups rows under a task header into a single row, identified by the itemId passed in.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.TaskModel

class TaskItemsWithHeaderB(val items: ArrayList<Any>, val header: TaskModel.Header, val itemId: Int) : Identifiable {
    override val id: Int
        get() = itemId
}
