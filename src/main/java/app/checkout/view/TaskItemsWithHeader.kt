/*
 * Groups a list of rows under a task header as one row whose id is itemId.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.TaskModel

class TaskItemsWithHeader(val items: ArrayList<Any>, val header: TaskModel.Header, val itemId: Int) : Identifiable {
    override val id: Int
        get() = itemId
}
