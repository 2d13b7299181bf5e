/*
 * Flattens a topic detail response into a TimedEntry. Its content list holds each unit's label
 * followed by that unit's products, then an optional relations row, then a spacer.
 */
package app.mapper

import app.api.Transformer
import app.checkout.view.CodeLabel
import app.checkout.view.DefaultIdItem
import app.checkout.view.ItemsRow
import app.checkout.view.SpacerItem
import app.checkout.view.TimedEntry
import tw.com.cydatro.app.repositories.response.TopicDetailResult

class TopicDetailMapper : Transformer {
    override fun transform(data: Any?): Any {
        val result = data as TopicDetailResult

        val content = ArrayList<Any>()
        // Labels are numbered upward from Int.MIN_VALUE. With two units the labels get
        // Int.MIN_VALUE and Int.MIN_VALUE + 1, and the relations row gets Int.MIN_VALUE + 2.
        var index = Int.MIN_VALUE
        result.units.forEach { unit ->
            content.add(CodeLabel(unit.name, index))
            content.addAll(unit.products)
            index++
        }
        if (result.relations.isNotEmpty()) {
            // Each relation is changed in place to type "topic". The DefaultIdItem and the
            // ItemsRow are added only when relations exist.
            result.relations.forEach { schedule ->
                schedule.type = "topic"
            }
            content.add(DefaultIdItem(3))
            content.add(ItemsRow(result.relations, index))
        }
        content.add(SpacerItem())

        val model = TimedEntry(
            name = result.detail.name,
            image = result.detail.image,
            startTime = result.detail.startTime,
            endTime = result.detail.endTime,
            content = content
        )

        return model
    }
}
