/*
 * Splits task index sections into two groups for display. Index 0 holds entries with items that
 * are not yet complete, and index 1 holds entries with completed items. Activity, article, notice
 * and video sections are each split into a completed view object and a pending one, both built
 * from the same header and id, and a group gets an object only if it has at least one matching
 * item. Share sections go whole into the pending group, and sections of any other type are
 * dropped. Entries keep the order of the tasks list.
 */
package app.mapper

import app.api.Identifiable
import app.api.Transformer
import app.checkout.view.ListSection
import app.checkout.view.TaskItemsWithHeader
import app.checkout.view.TaskItemsWithHeaderB
import app.checkout.view.TaskListSection
import app.checkout.view.TaskSection
import tw.com.cydatro.app.repositories.models.TaskIndexModel
import tw.com.cydatro.app.repositories.response.TaskIndexResult

class TaskIndexMapper : Transformer {
    override fun transform(data: Any?): Any {
        // A null response yields a default TaskIndexModel rather than an error.
        if (data == null) {
            return TaskIndexModel()
        }

        val indexResult = data as TaskIndexResult
        // Index 0 is the pending group and index 1 the completed group in every branch below.
        val sections = listOf(mutableListOf<Identifiable>(), mutableListOf<Identifiable>())

        for (section in indexResult.tasks) {
            when (section.type) {
                "task_activity" -> {

                    // complete is compared with == true, so a null flag counts as not complete.
                    // For example, items flagged true, false and null give one completed item and
                    // two pending items.
                    val item = TaskItemsWithHeader(
                        items = ArrayList(section.data.items.filter { it.complete == true }),
                        header = section.header,
                        itemId = section.id
                    )
                    // The object is always built, but it is added only when its filtered list is
                    // non-empty, so no group gets an empty entry.
                    if (section.data.items.any { item -> item.complete == true }) {
                        sections[1].add(item)
                    }

                    val item1 = TaskItemsWithHeader(
                        items = ArrayList(section.data.items.filter { it.complete != true }),
                        header = section.header,
                        itemId = section.id
                    )
                    if (section.data.items.any { item -> item.complete != true }) {
                        sections[0].add(item1)
                    }

                }

                "task_share" -> {
                    // Share items are not filtered by complete and always land in the pending
                    // group.
                    val item = ListSection(
                        items = section.data.items,
                        header = section.header,
                        id = section.id
                    )
                    sections[0].add(item)
                }

                "task_article" -> {
                    // This uses the same split as task_activity, wrapped in TaskItemsWithHeaderB.
                    val item = TaskItemsWithHeaderB(
                        items = ArrayList(section.data.items.filter { it.complete == true }),
                        header = section.header,
                        itemId = section.id
                    )
                    if (section.data.items.any { item -> item.complete == true }) {
                        sections[1].add(item)
                    }

                    val item1 = TaskItemsWithHeaderB(
                        items = ArrayList(section.data.items.filter { it.complete != true }),
                        header = section.header,
                        itemId = section.id
                    )
                    if (section.data.items.any { item -> item.complete != true }) {
                        sections[0].add(item1)
                    }

                }

                "task_notice" -> {
                    // Notice and video sections pass their items as rows but follow the same
                    // split.
                    val item = TaskSection(
                        rows = ArrayList(section.data.items.filter { it.complete == true }),
                        header = section.header,
                        id = section.id
                    )
                    if (section.data.items.any { item -> item.complete == true }) {
                        sections[1].add(item)
                    }

                    val item1 = TaskSection(
                        rows = ArrayList(section.data.items.filter { it.complete != true }),
                        header = section.header,
                        id = section.id
                    )
                    if (section.data.items.any { item -> item.complete != true }) {
                        sections[0].add(item1)
                    }

                }

                "task_video" -> {
                    val item = TaskListSection(
                        rows = ArrayList(section.data.items.filter { it.complete == true }),
                        header = section.header,
                        id = section.id
                    )
                    if (section.data.items.any { item -> item.complete == true }) {
                        sections[1].add(item)
                    }

                    val item1 = TaskListSection(
                        rows = ArrayList(section.data.items.filter { it.complete != true }),
                        header = section.header,
                        id = section.id
                    )
                    if (section.data.items.any { item -> item.complete != true }) {
                        sections[0].add(item1)
                    }

                }
            }
        }

        // meta is passed through unchanged from the response.
        return TaskIndexModel(
            meta = indexResult.meta,
            tasks = sections
        )
    }

}
