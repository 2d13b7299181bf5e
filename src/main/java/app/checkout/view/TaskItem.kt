/*
 * Wraps a TaskGroup and a login flag under the fixed id 5, plus mutable display fields that start
 * empty or 0. Equality and hashCode cover every field, the mutable ones included.
 */
package app.checkout.view

import app.api.Identifiable
import tw.com.cydatro.app.repositories.models.HomeModel

class TaskItem(
    val isLogged: Boolean,
    val task: HomeModel.TaskGroup
) : Identifiable {
    override val id = 5
    /**
     * These four vars are all part of equals and hashCode, so setting any of them after the item
     * is stored in a hashed collection changes its hash there.
     */
    var message: String = ""
    var border : Int = 0
    var background : Int = 0
    var icon : Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskItem) return false
        return isLogged == other.isLogged && task == other.task && message == other.message &&
                border == other.border && background == other.background && icon == other.icon
    }

    override fun hashCode(): Int {
        // Seeds with 1231 or 1237 from the Boolean hash, then folds each later field in with
        // multiplier 31.
        var result = isLogged.hashCode()
        result = result * 31 + task.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + border
        result = result * 31 + background
        result = result * 31 + icon
        return result * 31 + id
    }

    override fun toString(): String =
        "Task(isLogged=$isLogged, task=$task, message=$message, border=$border, background=$background, icon=$icon, id=$id)"
}
