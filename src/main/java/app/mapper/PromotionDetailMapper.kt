/*
 * Turns a promotion detail into a ZoneConfig whose list holds zone A's title and products, a
 * DefaultIdItem, then zone B's title and products, with each product tagged with its zone.
 */
package app.mapper

import app.api.Identifiable
import app.api.Transformer
import app.checkout.view.DefaultIdItem
import app.checkout.view.NamedTitleItem
import app.checkout.view.ZoneConfig
import tw.com.cydatro.app.repositories.models.PromotionModel
import tw.com.cydatro.app.repositories.response.PromotionDetailResult

class PromotionDetailMapper : Transformer {

    override fun transform(o: Any?): Any {
        val response = o as PromotionDetailResult
        val items = mutableListOf<Identifiable>()
        items.add(
            NamedTitleItem(
                "A區－" + response.detail.zoneAName,
                "A區",
                Int.MIN_VALUE
            )
        )
        (response.products[7] as List<PromotionModel.Product>?)?.let {
            // Products under key 7 get zone 0; if that list is missing, its products are skipped
            // but the A title stays.
            it.forEach { it.zone = 0 }
            items.addAll(it)
        }
        items.add(DefaultIdItem(1))
        items.add(
            NamedTitleItem(
                "B區－" + response.detail.zoneBName,
                "B區",
                Int.MIN_VALUE + 2
            )
        )
        (response.products[70] as List<PromotionModel.Product>?)?.let {
            // Products under key 70 get zone 1; the tag is set on the response's own objects.
            it.forEach { it.zone = 1 }
            items.addAll(it)
        }
        return ZoneConfig(
            response.detail.id,
            response.detail.name,
            response.detail.amount,
            response.detail.zoneAName,
            response.detail.zoneBName,
            response.detail.zoneANum,
            response.detail.zoneBNum,
            items
        )
    }

}
