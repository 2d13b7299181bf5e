/*
 * Builds a schedule page: for each unit a label, for each of its groups a group entry, then each
 * promotion's product rows, followed by optional related schedules and a closing spacer. One
 * counter starting at Int.MIN_VALUE numbers labels, groups and product rows in that order.
 */
package app.mapper

import app.api.Identifiable
import app.api.Transformer
import app.checkout.view.DefaultIdItem
import app.checkout.view.ItemListWithIdB
import app.checkout.view.LabelItem
import app.checkout.view.ProductDetailItem
import app.checkout.view.PromotionGroupEntry
import app.checkout.view.PromotionItemEntry
import app.checkout.view.ScheduleEntry
import app.checkout.view.SpacerItem
import tw.com.cydatro.app.repositories.response.ScheduleDetailResult

class ScheduleDetailMapper : Transformer {

    override fun transform(o: Any?): Any {
        val response = o as ScheduleDetailResult
        val items = mutableListOf<Identifiable>()
        var section = Int.MIN_VALUE
        response.units.forEach { unit ->
            items.add(LabelItem(unit.name, section++))
            unit.group.forEach { group ->
                items.add(PromotionGroupEntry(group, section++))
                group.promotions.forEach { promotion ->
                    val products = response.products[promotion.id] ?: emptyList()
                    // The rows share an entry that holds their list. Only the rows go into items,
                    // not the entry, and a promotion with no products adds nothing.
                    val children = ArrayList<ProductDetailItem>()
                    val entry = PromotionItemEntry(children, promotion)
                    products.forEach { product ->
                        children.add(ProductDetailItem(product, entry, section++))
                    }
                    items.addAll(children)
                }
            }
        }
        if (response.relations.isNotEmpty()) {
            // Relations are retagged as promotions in place, and the relation list reuses the
            // current counter value without advancing it.
            response.relations.forEach { schedule -> schedule.type = "promotion" }
            items.add(DefaultIdItem(3))
            items.add(ItemListWithIdB(response.relations, section))
        }
        items.add(SpacerItem())
        response.detail.id
        return ScheduleEntry(
            response.detail.no,
            response.detail.name,
            response.detail.image,
            response.detail.startTime,
            response.detail.endTime,
            items
        )
    }

}
